package backend;

/** Buying requests. */
class BuyingRoutes {
    private final BackendServer server;

    BuyingRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
    }
}
