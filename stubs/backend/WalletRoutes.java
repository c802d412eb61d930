package backend;

/** Wallet requests. */
class WalletRoutes {
    private final BackendServer server;

    WalletRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
    }
}
