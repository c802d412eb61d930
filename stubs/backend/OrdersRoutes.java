package backend;

/** Orders requests. */
class OrdersRoutes {
    private final BackendServer server;

    OrdersRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
    }
}
