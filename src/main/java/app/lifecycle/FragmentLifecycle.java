package app.lifecycle;

/**
 * Constants follow fragment callback order, with view creation and teardown nested inside create
 * and destroy.
 */
public enum  FragmentLifecycle {
    ATTACH,         // attach to activity
    CREATE,         // on create method
    CREATE_VIEW,    // on create view method
    START,          // on start method
    RESUME,         // on resume method
    PAUSE,          // on pause method
    STOP,           // on stop method
    DESTROY_VIEW,   // on destroy view method
    DESTROY,        // on destroy method
    DETACH          // detach from activity
}
