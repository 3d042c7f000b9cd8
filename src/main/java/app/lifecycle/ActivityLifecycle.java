package app.lifecycle;

/**
 * Constants follow the order in which Android calls these activity callbacks.
 */
public enum  ActivityLifecycle {
    CREATE,         // on create method
    START,          // on start method
    RESUME,         // on resume method
    PAUSE,          // on pause method
    STOP,           // on stop method
    DESTROY         // on destroy method
}
