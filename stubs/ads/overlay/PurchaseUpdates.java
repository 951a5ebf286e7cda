// Stand-in for Play Billing (PendingPurchasesParams under a misleading name): plain stand-in, an H2.c_2.
package ads.overlay;

public class PurchaseUpdates extends H2.c_2 {
}
