package backend;

/** Env requests. */
class EnvRoutes {
    private final BackendServer server;

    EnvRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
    }
}
