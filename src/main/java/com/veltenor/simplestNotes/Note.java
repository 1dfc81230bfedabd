package com.veltenor.simplestNotes;

/** A row of the notes table. */
public class Note {
    /**
     * 0 marks a note not yet in the table; insert leaves the id out.
     */
    public int id;
    public String text;
    public int priority;

    public Note(int id, String text, int priority) {
        this.id = id;
        this.text = text;
        this.priority = priority;
    }
}
