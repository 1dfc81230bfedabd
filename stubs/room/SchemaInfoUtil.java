package room;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

import static androidx.room.util.SQLiteStatementUtil.getColumnIndex;

/** Stand-in for Room's schema-reading helpers. */
public final class SchemaInfoUtil {
    /** One column pair of a foreign key: its id, the column and the referenced column. */
    public static final class ForeignKeyColumn {
        public int id;
        public int seq;
        public String from;
        public String to;
    }

    /** The rows of PRAGMA foreign_key_list, by id and seq. */
    public static List<ForeignKeyColumn> readForeignKeyFieldMappings(SQLiteStatement statement) {
        int id = getColumnIndex(statement, "id"), seq = getColumnIndex(statement, "seq");
        int from = getColumnIndex(statement, "from"), to = getColumnIndex(statement, "to");
        List<ForeignKeyColumn> columns = new ArrayList<>();
        while (statement.step()) {
            ForeignKeyColumn column = new ForeignKeyColumn();
            column.id = (int) statement.getLong(id);
            column.seq = (int) statement.getLong(seq);
            column.from = statement.getText(from);
            column.to = statement.getText(to);
            columns.add(column);
        }
        columns.sort(Comparator.comparingInt((ForeignKeyColumn c) -> c.id).thenComparingInt(c -> c.seq));
        return columns;
    }

    /** The index read through PRAGMA index_xinfo, or null. */
    public static TableInfo.Index readIndex(SQLiteConnection connection, String name, boolean unique) {
        try (SQLiteStatement statement = connection.prepare("PRAGMA index_xinfo(`" + name + "`)")) {
            int seqno = getColumnIndex(statement, "seqno"), cid = getColumnIndex(statement, "cid");
            int column = getColumnIndex(statement, "name"), desc = getColumnIndex(statement, "desc");
            if (seqno == -1 || cid == -1 || column == -1 || desc == -1) {
                return null;
            }
            TreeMap<Long, String> columns = new TreeMap<>(), orders = new TreeMap<>();
            while (statement.step()) {
                // A negative cid is the rowid or an expression.
                if (statement.getLong(cid) < 0) {
                    continue;
                }
                columns.put(statement.getLong(seqno), statement.getText(column));
                orders.put(statement.getLong(seqno), statement.getLong(desc) > 0 ? "DESC" : "ASC");
            }
            return new TableInfo.Index(name, unique, new ArrayList<>(columns.values()), new ArrayList<>(orders.values()));
        }
    }
}
