package f;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

/** Stand-in for Room's schema-reading helpers (shrunk f.F). */
public final class F {
    /** One column pair of a foreign key: f its id, h the column, i the referenced column. */
    public static final class ForeignKeyColumn {
        public int f;
        public int seq;
        public String h;
        public String i;
    }

    public static int g(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }

    /** The rows of PRAGMA foreign_key_list, by id and seq. */
    public static List<ForeignKeyColumn> x(SQLiteStatement statement) {
        int id = g(statement, "id"), seq = g(statement, "seq"), from = g(statement, "from"), to = g(statement, "to");
        List<ForeignKeyColumn> columns = new ArrayList<>();
        while (statement.step()) {
            ForeignKeyColumn column = new ForeignKeyColumn();
            column.f = (int) statement.getLong(id);
            column.seq = (int) statement.getLong(seq);
            column.h = statement.getText(from);
            column.i = statement.getText(to);
            columns.add(column);
        }
        columns.sort(Comparator.comparingInt((ForeignKeyColumn c) -> c.f).thenComparingInt(c -> c.seq));
        return columns;
    }

    /** The index read through PRAGMA index_xinfo, or null. */
    public static TableInfo.Index y(SQLiteConnection connection, String name, boolean unique) {
        try (SQLiteStatement statement = connection.prepare("PRAGMA index_xinfo(`" + name + "`)")) {
            int seqno = g(statement, "seqno"), cid = g(statement, "cid"), column = g(statement, "name"), desc = g(statement, "desc");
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
