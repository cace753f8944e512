package io.virtualapp;

/**
 * Declares no fields or methods, so it carries no data or behaviour.
 */
public class DataBindingInfo {
}
