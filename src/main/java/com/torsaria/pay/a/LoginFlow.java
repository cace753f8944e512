/*
 * Only holds a package-visible reference to a PaymentDialog.
 */
package com.torsaria.pay.a;

class LoginFlow
{
    PaymentDialog paymentState;
}
