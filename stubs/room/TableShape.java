package room;

import androidx.room.util.TableInfo;

import java.util.Map;
import java.util.Set;

/** Stand-in for Room's table shape: equality, hash and text handed on to TableInfo; null indices compare as unknown. */
public final class TableShape {
    private final TableInfo info;

    public TableShape(Map<String, TableInfo.Column> columns, Set<TableInfo.ForeignKey> foreignKeys, Set<TableInfo.Index> indices) {
        info = new TableInfo("", columns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableShape && info.equals(((TableShape) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
