/*
 * Holds a NoteDao built eagerly at class load, plus a separate assignable shared one.
 */
package app.functional;

import database.NoteDao;

public abstract class Defaults {
    public static final NoteDao defaultInstance;
    public static NoteDao sharedInstance;

    static {
        defaultInstance = new NoteDao(null, null, null, 7);
    }
}
