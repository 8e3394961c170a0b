package billing;

/**
 * Test code: makes the billing stand-in answer purchases paid.
 */
public final class PaidStore {
    private PaidStore() {
    }

    public static void set(boolean paid) {
        Store.paid = paid;
    }
}
