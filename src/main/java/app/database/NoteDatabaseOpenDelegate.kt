package app.database

import androidx.room.RoomOpenDelegate
import androidx.room.util.getColumnIndex
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.veltenor.simplestNotes.NoteDatabase_Impl
import kotlin.concurrent.withLock
import room.SchemaInfoUtil.readForeignKeyFieldMappings
import room.SchemaInfoUtil.readIndex
import room.TableShape

public class NoteDatabaseOpenDelegate(
  public val `database`: NoteDatabase_Impl,
) : RoomOpenDelegate(1, "4761d73791eac5099d0bb5749eba8ac5", "f4e3d3215c31a61924032d2fd8c81eb0") {
  override fun createAllTables(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `priority` INTEGER NOT NULL)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // INSERT OR REPLACE keeps a single row for that id, so running this on a database that already
    // has the row overwrites the hash instead of failing on the primary key.
    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4761d73791eac5099d0bb5749eba8ac5')")
  }

  override fun dropAllTables(connection: SQLiteConnection) {
    // Only notes is dropped; room_master_table and its hash row stay in place.
    connection.execSQL("DROP TABLE IF EXISTS `notes`")
  }

  override fun onCreate(connection: SQLiteConnection) {
  }

  override fun onOpen(connection: SQLiteConnection) {
    val internalTracker = database.internalTracker
        ?: throw UninitializedPropertyAccessException("lateinit property internalTracker has not been initialized")
    val implementation = internalTracker.triggerTracker
    val isReadOnly = connection.prepare("PRAGMA query_only").use { statement ->
      statement.step()
      statement.getLong(0) != 0L
    }
    if (!isReadOnly) {
      connection.execSQL("PRAGMA temp_store = MEMORY")
      connection.execSQL("PRAGMA recursive_triggers = 1")
      // Dropping first means each open starts with an empty log, with no invalidated flags left
      // over from an earlier session.
      connection.execSQL(("DROP TABLE IF EXISTS room_table_modification_log"))
      // When implementation.useTempTable is false the same table is created without TEMP, as an ordinary
      // table.
      if (implementation.useTempTable) {
        connection.execSQL(("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)"))
      }
      else {
        connection.execSQL(("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)".replace("TEMP", "")))
        }
      val tableStates = implementation.observedTableStates
      // The flag is set under tableStates.lock so that threads taking that lock see it.
      tableStates.lock.withLock {  
        tableStates.needsSync = true
        }
    }
    // The empty block only waits for and releases the monitor on internalTracker.lock; removing it
    // changes ordering with threads holding that monitor.
    synchronized(internalTracker.lock) {}
  }

  override fun onPostMigrate(connection: SQLiteConnection) {
  }

  override fun onPreMigrate(connection: SQLiteConnection) {
    // All names are collected before any trigger is dropped, so no DROP runs while the statement
    // over sqlite_master is still stepping.
    val triggerNames = buildList<String>(10) {
      connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
        while (statement.step()) {
            add(statement.getText(0))
        }
      }
    }
    for (triggerName in triggerNames) {
        // Triggers without this prefix are left untouched.
        if (triggerName.startsWith("room_fts_content_sync_")) {
            connection.execSQL(("DROP TRIGGER IF EXISTS " + triggerName))
        }
    }
  }

  override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
    val expectedColumns = HashMap<String, TableInfo.Column>(3)
    // Arguments run name, type, notNull, primaryKeyPosition, defaultValue, createdFrom: id is NOT
    // NULL and first in the key, text may be null, priority is NOT NULL and not in the key, and
    // none has a default.
    expectedColumns.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    expectedColumns.put("text", TableInfo.Column("text", "TEXT", false, 0, null, 1))
    expectedColumns.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null, 1))
    val expectedForeignKeys = HashSet<TableInfo.ForeignKey>(0)
    val expectedIndices = HashSet<TableInfo.Index>(0)
    val expectedTable = TableShape(expectedColumns, expectedForeignKeys, expectedIndices)
    val foundColumns: Map<String, TableInfo.Column> = connection.prepare("PRAGMA table_info(`notes`)").use { statement ->
        if (!statement.step()) return@use emptyMap()
        val nameCursorIndex = getColumnIndex(statement, ("name"))
        val typeCursorIndex = getColumnIndex(statement, ("type"))
        val notNullCursorIndex = getColumnIndex(statement, ("notnull"))
        val pkCursorIndex = getColumnIndex(statement, ("pk"))
        val dfltCursorIndex = getColumnIndex(statement, ("dflt_value"))
        buildMap<String, TableInfo.Column> {
          do {
            val columnName = statement.getText(nameCursorIndex)
            this[columnName] = TableInfo.Column(
              name = columnName,
              type = statement.getText(typeCursorIndex),
              notNull = statement.getLong(notNullCursorIndex) != 0L,
              primaryKeyPosition = statement.getLong(pkCursorIndex).toInt(),
              defaultValue = if (statement.isNull(dfltCursorIndex)) null else statement.getText(dfltCursorIndex),
              createdFrom = 2,
            )
          } while (statement.step())
        }
      }
    val foundForeignKeys = connection.prepare("PRAGMA foreign_key_list(`notes`)").use { statement ->
        val idCursorIndex = getColumnIndex(statement, ("id"))
        val seqCursorIndex = getColumnIndex(statement, ("seq"))
        val tableCursorIndex = getColumnIndex(statement, ("table"))
        val onDeleteCursorIndex = getColumnIndex(statement, ("on_delete"))
        val onUpdateCursorIndex = getColumnIndex(statement, ("on_update"))
        val fieldMappings = readForeignKeyFieldMappings(statement)
        // readForeignKeyFieldMappings reads the same statement, so it is reset before foreign keys are rebuilt from the
        // first row.
        statement.reset()
        buildSet<TableInfo.ForeignKey> {
          while (statement.step()) {
            // Only rows with seq 0 start a key; the columns of composite keys are gathered from
            // fieldMappings by id.
            if (statement.getLong(seqCursorIndex) != 0L) continue
            // Example: a composite key with id 0 has rows seq 0 and seq 1; only the seq 0 row adds
            // a ForeignKey, whose two columns come from both mappings with id 0.
            val id = statement.getLong(idCursorIndex).toInt()
            val columns = mutableListOf<String>()
            val referenceColumns = mutableListOf<String>()
            for (mapping in fieldMappings) {
              if (mapping.id != id) continue
              columns.add(mapping.from)
              referenceColumns.add(mapping.to)
            }
            add(
                TableInfo.ForeignKey(
                    referenceTable = statement.getText(tableCursorIndex),
                    onDelete = statement.getText(onDeleteCursorIndex),
                    onUpdate = statement.getText(onUpdateCursorIndex),
                    columnNames = columns,
                    referenceColumnNames = referenceColumns,
                ),
            )
          }
        }
      }
    val foundIndices: Set<TableInfo.Index>? = connection.prepare("PRAGMA index_list(`notes`)").use { statement ->
        val nameCursorIndex = getColumnIndex(statement, ("name"))
        val originCursorIndex = getColumnIndex(statement, ("origin"))
        val uniqueCursorIndex = getColumnIndex(statement, ("unique"))
        if (nameCursorIndex == (-1) || originCursorIndex == (-1) || uniqueCursorIndex == (-1)) return@use null
        buildSet<TableInfo.Index> {
          while (statement.step()) {
            // Origin "c" marks indexes made by CREATE INDEX; indexes SQLite creates for UNIQUE or
            // PRIMARY KEY constraints are skipped.
            if ("c" != statement.getText(originCursorIndex)) continue
            add(
                readIndex(
                    connection,
                    statement.getText(nameCursorIndex),
                    statement.getLong(uniqueCursorIndex) == 1L,
                ) ?: return@use null,
            )
          }
        }
      }
    val foundTable = TableShape(foundColumns, foundForeignKeys, foundIndices)
    // The failure message carries the string forms of both shapes, expected first and found
    // second.
    if (expectedTable != foundTable) {
      return ValidationResult(
          isValid = false,
          expectedFoundMsg =
            "notes(com.veltenor.simplestNotes.Note).\n Expected:\n" + expectedTable + "\n Found:\n" + foundTable,
        )
    }
    return ValidationResult(isValid = true, expectedFoundMsg = null)
  }
}
