// Stand-in for the anjlab Android In-App Billing library (com.anjlab.android.iab.v3.PurchaseInfo), which no registry here serves.
package com.anjlab.android.iab.v3;

/** The details of a completed purchase. The stand-in completes no purchase, so none is ever made. */
public class PurchaseInfo {
    /**
     * Empty, unlike the library's class, which carries the purchase's data and signature.
     */
    private PurchaseInfo() {
    }
}
