package io.virtualapp.abs.ui;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the screens that set their own content instead of CoreBaseActivity's title bar.
 */
public class VActivity extends AppCompatActivity {
}
