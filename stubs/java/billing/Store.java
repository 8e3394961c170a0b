// Stand-in for the app store's billing service (not rebuilt here). It answers every purchase
// unpaid and knows no prices; only test code may set it to paid.
package billing;

public final class Store {
    public interface PurchaseListener {
        void onPurchaseResult(boolean paid);
    }

    /** Never set by the app; a test sets it to see a paid purchase. */
    static boolean paid;

    private Store() {
    }

    /** The product's price as the store shows it, or null when the store does not say. */
    public static String getPrice(String productId) {
        return null;
    }

    public static void purchase(String productId, PurchaseListener listener) {
        listener.onPurchaseResult(paid);
    }
}
