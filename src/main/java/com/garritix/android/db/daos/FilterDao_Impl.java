/*
 * Stores and reads filters and six kinds of map tools (polygon, circle polygon, icon, polyline,
 * label and georeference) in SQLite through the Room runtime. Each tool kind has its own table,
 * upsert adapter, bulk delete, delete by id within a map, and read by map; filters have a list
 * upsert, a bulk delete and a read by map. Every write is a suspending call that runs inside a
 * database transaction through CoroutinesRoom, and every read runs outside a transaction with a
 * cancellation signal. Entities are flattened into positional SQL parameters on the way in and
 * rebuilt column by column from a cursor on the way out, with type values passed through
 * FilterTypeConverter and ToolTypeConverter as strings. All statements and adapters are built once
 * in the constructor against the one database it receives, and every call reuses them.
 */
package com.garritix.android.db.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garritix.android.db.converters.FilterTypeConverter;
import com.garritix.android.db.converters.ToolTypeConverter;
import com.garritix.android.model.filter.FilterEntity;
import com.garritix.android.model.tool.type.ToolCirclePolygon;
import com.garritix.android.model.tool.type.ToolGeoreference;
import com.garritix.android.model.tool.type.ToolIcon;
import com.garritix.android.model.tool.type.ToolLabel;
import com.garritix.android.model.tool.type.ToolPolygon;
import com.garritix.android.model.tool.type.ToolPolyline;
import com.garritix.network.model.filter.FilterTypeDTO;
import com.garritix.network.model.map.IconDTO;
import com.garritix.network.model.map.ToolTypeDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements every FilterDao operation with hand-bound SQL. The class is final and keeps no
 * mutable state of its own beyond the compiled-statement caches held inside its
 * SharedSQLiteStatement and adapter fields.
 */
@SuppressWarnings("unchecked")
public final class FilterDao_Impl implements FilterDao {
  /**
   * The one database that every statement, adapter and query in this class is compiled against and
   * run on. Every transaction begun below is a transaction on this database, and every cursor is
   * opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Cached statement that empties the polygon tool table. SharedSQLiteStatement compiles the SQL
   * on the first acquire and hands back the same compiled statement when it is not already in use.
   * It builds a fresh one only for an overlapping caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemovePolygonTools;

  /**
   * Parameterless delete of every circle polygon tool row, shared across calls in the same way as
   * the polygon one above.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveCirclePolygonTools;

  /**
   * Parameterless delete of every icon tool row. Because it has no bind arguments, acquiring it
   * needs no per-call binding before execution.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveIconTools;

  /**
   * Parameterless delete of every polyline tool row.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemovePolylineTools;

  /**
   * Parameterless delete of every label tool row.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveLabelTools;

  /**
   * Parameterless delete of every georeference tool row.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveGeoreferenceTools;

  /**
   * Parameterless delete of every filter row, whatever its map id.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveFilters;

  /**
   * Parameterised delete of one polygon tool. The first placeholder takes the tool id string and
   * the second takes the map id. Both are bound again on each call because the compiled statement
   * is reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemovePolygonTool;

  /**
   * Single-row delete for circle polygon tools, keyed like the polygon one by tool id and
   * filterMapId.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveCirclePolygonTool;

  /**
   * Single-row delete for icon tools, keyed by tool id and filterMapId.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveIconTool;

  /**
   * Single-row delete for polyline tools, keyed by tool id and filterMapId.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemovePolylineTool;

  /**
   * Single-row delete for label tools, keyed by tool id and filterMapId.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveLabelTool;

  /**
   * Single-row delete for georeference tools, keyed by tool id and filterMapId.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveGeoreferenceTool;

  /**
   * Upsert for filter rows. It pairs an insert of all four columns with an update keyed on id,
   * type and mapId. The Room upsertion adapter tries the insert first and runs the update only
   * when the insert fails on a unique constraint.
   */
  private final EntityUpsertionAdapter<FilterEntity> __upsertionAdapterOfFilterEntity;

  /**
   * Upsert for polygon tools, built from an 18-column insert and a 21-parameter update whose last
   * three parameters form the WHERE key.
   */
  private final EntityUpsertionAdapter<ToolPolygon> __upsertionAdapterOfToolPolygon;

  /**
   * Upsert for circle polygon tools. Its column layout is identical to the polygon adapter, so a
   * change to one layout must be copied to the other and to the reader.
   */
  private final EntityUpsertionAdapter<ToolCirclePolygon> __upsertionAdapterOfToolCirclePolygon;

  /**
   * Upsert for icon tools. It has three more columns than the other tool tables, so its insert
   * takes 21 parameters and its update takes 24.
   */
  private final EntityUpsertionAdapter<ToolIcon> __upsertionAdapterOfToolIcon;

  /**
   * Upsert for polyline tools, using the same 18-column insert and 21-parameter update layout as
   * polygons.
   */
  private final EntityUpsertionAdapter<ToolPolyline> __upsertionAdapterOfToolPolyline;

  /**
   * Upsert for label tools, using the same 18-column insert and 21-parameter update layout as
   * polygons.
   */
  private final EntityUpsertionAdapter<ToolLabel> __upsertionAdapterOfToolLabel;

  /**
   * Upsert for georeference tools, using the same 18-column insert and 21-parameter update layout
   * as polygons.
   */
  private final EntityUpsertionAdapter<ToolGeoreference> __upsertionAdapterOfToolGeoreference;

  /**
   * Builds every statement and adapter up front. SharedSQLiteStatement and the adapters compile
   * their SQL only on first use, so constructing the DAO runs no SQL and touches no table.
   */
  public FilterDao_Impl(@NonNull final RoomDatabase __db) {
    // Every anonymous statement and adapter below receives this same reference, so all of them run
    // against one database.
    this.__db = __db;
    // Whole-table delete for polygon tools. Unlike the single-tool delete it has no WHERE clause,
    // so tools of every map are removed at once.
    this.__preparedStmtOfRemovePolygonTools = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SQLite treats table names case-insensitively, so the lowercase toolpolygon here names
        // the same table as `ToolPolygon` in the insert and update statements.
        final String _query = "DELETE FROM toolpolygon";
        return _query;
      }
    };
    // Whole-table delete for circle polygon tools, with no map restriction.
    this.__preparedStmtOfRemoveCirclePolygonTools = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Lowercase toolcirclepolygon resolves to the same table as `ToolCirclePolygon`, because
        // SQLite table names ignore case.
        final String _query = "DELETE FROM toolcirclepolygon";
        return _query;
      }
    };
    // Whole-table delete for icon tools. The three icon-only columns are removed along with the
    // rest of each row.
    this.__preparedStmtOfRemoveIconTools = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM toolicon";
        return _query;
      }
    };
    // Whole-table delete for polyline tools, with no map restriction.
    this.__preparedStmtOfRemovePolylineTools = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM toolpolyline";
        return _query;
      }
    };
    // Whole-table delete for label tools, with no map restriction.
    this.__preparedStmtOfRemoveLabelTools = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM toollabel";
        return _query;
      }
    };
    // Whole-table delete for georeference tools, with no map restriction.
    this.__preparedStmtOfRemoveGeoreferenceTools = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM toolgeoreference";
        return _query;
      }
    };
    // Removes every filter row across all maps. Tool rows that point at a filter through their
    // filterId or filterType columns are not touched by this statement.
    this.__preparedStmtOfRemoveFilters = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM filter";
        return _query;
      }
    };
    // Single polygon tool delete. A row is removed only when both its id and its filterMapId
    // match. A tool id present under maps 3 and 7 is therefore deleted only for the map passed in,
    // and zero matching rows is not an error.
    this.__preparedStmtOfRemovePolygonTool = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the tool id string and placeholder 2 is the integer map id. The methods
        // that acquire this statement bind them in that order.
        final String _query = "DELETE FROM toolpolygon WHERE id =? AND filterMapId = ?";
        return _query;
      }
    };
    // Single circle polygon tool delete, matching on both id and filterMapId.
    this.__preparedStmtOfRemoveCirclePolygonTool = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM toolcirclepolygon WHERE id =? AND filterMapId = ?";
        return _query;
      }
    };
    // Single icon tool delete, matching on both id and filterMapId.
    this.__preparedStmtOfRemoveIconTool = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM toolicon WHERE id =? AND filterMapId = ?";
        return _query;
      }
    };
    // Single polyline tool delete, matching on both id and filterMapId.
    this.__preparedStmtOfRemovePolylineTool = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM toolpolyline WHERE id =? AND filterMapId = ?";
        return _query;
      }
    };
    // Single label tool delete, matching on both id and filterMapId.
    this.__preparedStmtOfRemoveLabelTool = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM toollabel WHERE id =? AND filterMapId = ?";
        return _query;
      }
    };
    // Single georeference tool delete, matching on both id and filterMapId.
    this.__preparedStmtOfRemoveGeoreferenceTool = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM toolgeoreference WHERE id =? AND filterMapId = ?";
        return _query;
      }
    };
    // Filter upsert, insert half. Columns are bound in the order id, type, name, mapId, and
    // positions 1 to 4 must match the column list in the query exactly.
    this.__upsertionAdapterOfFilterEntity = new EntityUpsertionAdapter<FilterEntity>(new EntityInsertionAdapter<FilterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `Filter` (`id`,`type`,`name`,`mapId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FilterEntity entity) {
        // The id and mapId are bound as longs from primitive getters, so they are never NULL. Only
        // type and name can become SQL NULL.
        statement.bindLong(1, entity.getId());
        // The filter type is stored as the string FilterTypeConverter produces. A null result
        // stores SQL NULL, which getFilters rejects with an IllegalStateException when it reads
        // the row back.
        final String _tmp = FilterTypeConverter.INSTANCE.serialize(entity.getType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // The name is optional. A null name stores NULL and reads back as null through the isNull
        // check in getFilters.
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getMapId());
      }
    }, new EntityDeletionOrUpdateAdapter<FilterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Seven placeholders: four for the SET list and three for the WHERE key of id, type and
        // mapId. The row updated is the one whose id, type and mapId all equal the entity's own
        // values.
        return "UPDATE `Filter` SET `id` = ?,`type` = ?,`name` = ?,`mapId` = ? WHERE `id` = ? AND `type` = ? AND `mapId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FilterEntity entity) {
        // SET values at positions 1 to 4 repeat the insert bindings in the same column order.
        statement.bindLong(1, entity.getId());
        final String _tmp = FilterTypeConverter.INSTANCE.serialize(entity.getType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getMapId());
        // Positions 5 to 7 bind the WHERE key. The type is serialized again here rather than
        // reusing _tmp.
        statement.bindLong(5, entity.getId());
        final String _tmp_1 = FilterTypeConverter.INSTANCE.serialize(entity.getType());
        // A null serialized type binds NULL, and `type` = NULL is never true in SQL. An entity
        // whose type serializes to null therefore matches no row in this update.
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        statement.bindLong(7, entity.getMapId());
      }
    });
    // Polygon tool upsert. The insert fills 18 columns, and the update binds the same 18 values
    // followed by the key id, type and filterMapId at positions 19 to 21.
    this.__upsertionAdapterOfToolPolygon = new EntityUpsertionAdapter<ToolPolygon>(new EntityInsertionAdapter<ToolPolygon>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column `detailsData` is filled from getToolData(), so the entity property and the
        // column carry different names. The readers map the column back through setToolData.
        return "INSERT INTO `ToolPolygon` (`id`,`name`,`type`,`styleData`,`userId`,`predefined`,`code`,`color`,`toolboxId`,`visibleInToolbox`,`detailsData`,`filterId`,`filterType`,`filterMapId`,`newId`,`oldId`,`originalId`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ToolPolygon entity) {
        // The id, name and code are bound with bindString and no null check, so these properties
        // must be non-null. bindString rejects a null value with an IllegalArgumentException
        // before the insert runs.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        // The tool type is stored as its ToolTypeConverter string. A null string stores NULL,
        // which getPolygonTools later refuses with an IllegalStateException.
        final String _tmp = ToolTypeConverter.INSTANCE.serialize(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getStyleData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStyleData());
        }
        // The userId and toolboxId are nullable Integers bound as longs. For example, 42 binds 42L
        // and null binds NULL, and the reader restores null through isNull.
        if (entity.getUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUserId());
        }
        // Booleans are stored as 0 or 1. For example, predefined true binds 1, and on the way back
        // any nonzero value becomes true again.
        final int _tmp_1 = entity.getPredefined() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindString(7, entity.getCode());
        if (entity.getColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getColor());
        }
        if (entity.getToolboxId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getToolboxId());
        }
        final int _tmp_2 = entity.getVisibleInToolbox() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        // The optional tool data text goes into column 11, `detailsData`.
        if (entity.getToolData() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getToolData());
        }
        // The optional filter id is bound as a long when present and as NULL when absent.
        if (entity.getFilterId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getFilterId());
        }
        // The filter type may serialize to null. Unlike the tool's own type, the read path accepts
        // a null here and stores it as is.
        final String _tmp_3 = FilterTypeConverter.INSTANCE.serialize(entity.getFilterType());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        // The filterMapId is a primitive and is always bound. It is the map key used by every
        // per-map query and single-tool delete in this class.
        statement.bindLong(14, entity.getFilterMapId());
        // The three optional string ids at positions 15 to 17 each bind NULL when absent.
        if (entity.getNewId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getNewId());
        }
        if (entity.getOldId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getOldId());
        }
        if (entity.getOriginalId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getOriginalId());
        }
        // Only the icon's url is persisted, in column 18. A null icon stores NULL and reads back
        // as a null icon. A non-null icon reads back as a new IconDTO built from that one url
        // string.
        final IconDTO _tmpIcon = entity.getIcon();
        if (_tmpIcon != null) {
          statement.bindString(18, _tmpIcon.getUrl());
        } else {
          statement.bindNull(18);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ToolPolygon>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twenty-one placeholders: 18 in SET in insert order, then id, type and filterMapId in the
        // WHERE clause.
        return "UPDATE `ToolPolygon` SET `id` = ?,`name` = ?,`type` = ?,`styleData` = ?,`userId` = ?,`predefined` = ?,`code` = ?,`color` = ?,`toolboxId` = ?,`visibleInToolbox` = ?,`detailsData` = ?,`filterId` = ?,`filterType` = ?,`filterMapId` = ?,`newId` = ?,`oldId` = ?,`originalId` = ?,`url` = ? WHERE `id` = ? AND `type` = ? AND `filterMapId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ToolPolygon entity) {
        // SET positions 1 to 18 are bound exactly as in the insert above. A column added to one
        // statement must be added at the same position in both.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        final String _tmp = ToolTypeConverter.INSTANCE.serialize(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getStyleData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStyleData());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUserId());
        }
        final int _tmp_1 = entity.getPredefined() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindString(7, entity.getCode());
        if (entity.getColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getColor());
        }
        if (entity.getToolboxId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getToolboxId());
        }
        final int _tmp_2 = entity.getVisibleInToolbox() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        if (entity.getToolData() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getToolData());
        }
        if (entity.getFilterId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getFilterId());
        }
        final String _tmp_3 = FilterTypeConverter.INSTANCE.serialize(entity.getFilterType());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        statement.bindLong(14, entity.getFilterMapId());
        if (entity.getNewId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getNewId());
        }
        if (entity.getOldId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getOldId());
        }
        if (entity.getOriginalId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getOriginalId());
        }
        final IconDTO _tmpIcon = entity.getIcon();
        if (_tmpIcon != null) {
          statement.bindString(18, _tmpIcon.getUrl());
        } else {
          statement.bindNull(18);
        }
        // The WHERE key starts at position 19. The type is serialized a second time for position
        // 20, and the map id fills position 21.
        statement.bindString(19, entity.getId());
        final String _tmp_4 = ToolTypeConverter.INSTANCE.serialize(entity.getType());
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_4);
        }
        statement.bindLong(21, entity.getFilterMapId());
      }
    });
    // Circle polygon upsert. It uses the same 18-column insert and 21-parameter update layout as
    // the polygon adapter, against the ToolCirclePolygon table.
    this.__upsertionAdapterOfToolCirclePolygon = new EntityUpsertionAdapter<ToolCirclePolygon>(new EntityInsertionAdapter<ToolCirclePolygon>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `ToolCirclePolygon` (`id`,`name`,`type`,`styleData`,`userId`,`predefined`,`code`,`color`,`toolboxId`,`visibleInToolbox`,`detailsData`,`filterId`,`filterType`,`filterMapId`,`newId`,`oldId`,`originalId`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ToolCirclePolygon entity) {
        // The id, name and code use bindString without a null guard, so they must be present on
        // every circle polygon saved.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        final String _tmp = ToolTypeConverter.INSTANCE.serialize(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getStyleData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStyleData());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUserId());
        }
        // The predefined and visibleInToolbox flags are stored as 0 or 1 at positions 6 and 10.
        final int _tmp_1 = entity.getPredefined() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindString(7, entity.getCode());
        if (entity.getColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getColor());
        }
        if (entity.getToolboxId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getToolboxId());
        }
        final int _tmp_2 = entity.getVisibleInToolbox() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        if (entity.getToolData() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getToolData());
        }
        if (entity.getFilterId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getFilterId());
        }
        // The filter type is serialized for column 13, and a null result binds NULL.
        final String _tmp_3 = FilterTypeConverter.INSTANCE.serialize(entity.getFilterType());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        statement.bindLong(14, entity.getFilterMapId());
        if (entity.getNewId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getNewId());
        }
        if (entity.getOldId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getOldId());
        }
        if (entity.getOriginalId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getOriginalId());
        }
        // The icon is reduced to its url at position 18. Null in either direction keeps the icon
        // null.
        final IconDTO _tmpIcon = entity.getIcon();
        if (_tmpIcon != null) {
          statement.bindString(18, _tmpIcon.getUrl());
        } else {
          statement.bindNull(18);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ToolCirclePolygon>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Circle polygon update: 18 SET values, then the key id, type and filterMapId.
        return "UPDATE `ToolCirclePolygon` SET `id` = ?,`name` = ?,`type` = ?,`styleData` = ?,`userId` = ?,`predefined` = ?,`code` = ?,`color` = ?,`toolboxId` = ?,`visibleInToolbox` = ?,`detailsData` = ?,`filterId` = ?,`filterType` = ?,`filterMapId` = ?,`newId` = ?,`oldId` = ?,`originalId` = ?,`url` = ? WHERE `id` = ? AND `type` = ? AND `filterMapId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ToolCirclePolygon entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        final String _tmp = ToolTypeConverter.INSTANCE.serialize(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getStyleData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStyleData());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUserId());
        }
        final int _tmp_1 = entity.getPredefined() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindString(7, entity.getCode());
        if (entity.getColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getColor());
        }
        if (entity.getToolboxId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getToolboxId());
        }
        final int _tmp_2 = entity.getVisibleInToolbox() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        if (entity.getToolData() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getToolData());
        }
        if (entity.getFilterId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getFilterId());
        }
        final String _tmp_3 = FilterTypeConverter.INSTANCE.serialize(entity.getFilterType());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        statement.bindLong(14, entity.getFilterMapId());
        if (entity.getNewId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getNewId());
        }
        if (entity.getOldId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getOldId());
        }
        if (entity.getOriginalId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getOriginalId());
        }
        final IconDTO _tmpIcon = entity.getIcon();
        if (_tmpIcon != null) {
          statement.bindString(18, _tmpIcon.getUrl());
        } else {
          statement.bindNull(18);
        }
        // The key bindings at 19 to 21 decide which circle polygon row the update changes.
        statement.bindString(19, entity.getId());
        final String _tmp_4 = ToolTypeConverter.INSTANCE.serialize(entity.getType());
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_4);
        }
        statement.bindLong(21, entity.getFilterMapId());
      }
    });
    // Icon tool upsert. Three icon-only columns, shape, shapeLess and colorLess, come first and
    // shift every shared column by three. The id moves to 4, the url to 21, and the update key to
    // positions 22 to 24.
    this.__upsertionAdapterOfToolIcon = new EntityUpsertionAdapter<ToolIcon>(new EntityInsertionAdapter<ToolIcon>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twenty-one columns and 21 placeholders. The count of ? marks must equal the number of
        // bind calls in bind below.
        return "INSERT INTO `ToolIcon` (`shape`,`shapeLess`,`colorLess`,`id`,`name`,`type`,`styleData`,`userId`,`predefined`,`code`,`color`,`toolboxId`,`visibleInToolbox`,`detailsData`,`filterId`,`filterType`,`filterMapId`,`newId`,`oldId`,`originalId`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ToolIcon entity) {
        // The shape is an optional string at position 1.
        if (entity.getShape() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getShape());
        }
        // shapeLess is a primitive boolean, so it always binds 0 or 1 and never NULL.
        final int _tmp = entity.getShapeLess() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // colorLess is a nullable Boolean with three states. Null binds NULL, true binds 1 and
        // false binds 0, and getIconTools keeps these three apart when reading.
        final Integer _tmp_1;
        if (entity.getColorLess() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getColorLess() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        // The id and name move to positions 4 and 5 in this table because of the three leading
        // icon columns.
        statement.bindString(4, entity.getId());
        statement.bindString(5, entity.getName());
        final String _tmp_2 = ToolTypeConverter.INSTANCE.serialize(entity.getType());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        if (entity.getStyleData() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStyleData());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getUserId());
        }
        // The predefined flag lands at position 9 and visibleInToolbox at 13, each as 0 or 1.
        final int _tmp_3 = entity.getPredefined() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        statement.bindString(10, entity.getCode());
        if (entity.getColor() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getColor());
        }
        if (entity.getToolboxId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getToolboxId());
        }
        final int _tmp_4 = entity.getVisibleInToolbox() ? 1 : 0;
        statement.bindLong(13, _tmp_4);
        if (entity.getToolData() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getToolData());
        }
        if (entity.getFilterId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getFilterId());
        }
        final String _tmp_5 = FilterTypeConverter.INSTANCE.serialize(entity.getFilterType());
        if (_tmp_5 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_5);
        }
        // The filterMapId is at position 17 for icon tools.
        statement.bindLong(17, entity.getFilterMapId());
        if (entity.getNewId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getNewId());
        }
        if (entity.getOldId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getOldId());
        }
        if (entity.getOriginalId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getOriginalId());
        }
        // The icon url is the last SET column, at position 21.
        final IconDTO _tmpIcon = entity.getIcon();
        if (_tmpIcon != null) {
          statement.bindString(21, _tmpIcon.getUrl());
        } else {
          statement.bindNull(21);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ToolIcon>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twenty-four placeholders: 21 in SET plus id, type and filterMapId in WHERE.
        return "UPDATE `ToolIcon` SET `shape` = ?,`shapeLess` = ?,`colorLess` = ?,`id` = ?,`name` = ?,`type` = ?,`styleData` = ?,`userId` = ?,`predefined` = ?,`code` = ?,`color` = ?,`toolboxId` = ?,`visibleInToolbox` = ?,`detailsData` = ?,`filterId` = ?,`filterType` = ?,`filterMapId` = ?,`newId` = ?,`oldId` = ?,`originalId` = ?,`url` = ? WHERE `id` = ? AND `type` = ? AND `filterMapId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ToolIcon entity) {
        // The update binds positions 1 to 21 the same way as the insert, including the three-state
        // colorLess.
        if (entity.getShape() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getShape());
        }
        final int _tmp = entity.getShapeLess() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final Integer _tmp_1;
        if (entity.getColorLess() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getColorLess() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        statement.bindString(4, entity.getId());
        statement.bindString(5, entity.getName());
        final String _tmp_2 = ToolTypeConverter.INSTANCE.serialize(entity.getType());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        if (entity.getStyleData() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStyleData());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getUserId());
        }
        final int _tmp_3 = entity.getPredefined() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        statement.bindString(10, entity.getCode());
        if (entity.getColor() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getColor());
        }
        if (entity.getToolboxId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getToolboxId());
        }
        final int _tmp_4 = entity.getVisibleInToolbox() ? 1 : 0;
        statement.bindLong(13, _tmp_4);
        if (entity.getToolData() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getToolData());
        }
        if (entity.getFilterId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getFilterId());
        }
        final String _tmp_5 = FilterTypeConverter.INSTANCE.serialize(entity.getFilterType());
        if (_tmp_5 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_5);
        }
        statement.bindLong(17, entity.getFilterMapId());
        if (entity.getNewId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getNewId());
        }
        if (entity.getOldId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getOldId());
        }
        if (entity.getOriginalId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getOriginalId());
        }
        final IconDTO _tmpIcon = entity.getIcon();
        if (_tmpIcon != null) {
          statement.bindString(21, _tmpIcon.getUrl());
        } else {
          statement.bindNull(21);
        }
        // The WHERE key is at positions 22 to 24 for icon tools, three places later than for the
        // other tool tables.
        statement.bindString(22, entity.getId());
        final String _tmp_6 = ToolTypeConverter.INSTANCE.serialize(entity.getType());
        if (_tmp_6 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_6);
        }
        statement.bindLong(24, entity.getFilterMapId());
      }
    });
    // Polyline upsert. It uses the 18-column insert and 21-parameter update layout shared with
    // polygons, against the ToolPolyline table.
    this.__upsertionAdapterOfToolPolyline = new EntityUpsertionAdapter<ToolPolyline>(new EntityInsertionAdapter<ToolPolyline>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `ToolPolyline` (`id`,`name`,`type`,`styleData`,`userId`,`predefined`,`code`,`color`,`toolboxId`,`visibleInToolbox`,`detailsData`,`filterId`,`filterType`,`filterMapId`,`newId`,`oldId`,`originalId`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ToolPolyline entity) {
        // The required strings id, name and code sit at positions 1, 2 and 7, bound without null
        // checks.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        final String _tmp = ToolTypeConverter.INSTANCE.serialize(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getStyleData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStyleData());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUserId());
        }
        final int _tmp_1 = entity.getPredefined() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindString(7, entity.getCode());
        if (entity.getColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getColor());
        }
        if (entity.getToolboxId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getToolboxId());
        }
        final int _tmp_2 = entity.getVisibleInToolbox() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        if (entity.getToolData() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getToolData());
        }
        if (entity.getFilterId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getFilterId());
        }
        // The filter type at position 13 goes through FilterTypeConverter, like every tool table.
        final String _tmp_3 = FilterTypeConverter.INSTANCE.serialize(entity.getFilterType());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        statement.bindLong(14, entity.getFilterMapId());
        if (entity.getNewId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getNewId());
        }
        if (entity.getOldId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getOldId());
        }
        if (entity.getOriginalId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getOriginalId());
        }
        // The icon url at position 18, or NULL when the polyline has no icon.
        final IconDTO _tmpIcon = entity.getIcon();
        if (_tmpIcon != null) {
          statement.bindString(18, _tmpIcon.getUrl());
        } else {
          statement.bindNull(18);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ToolPolyline>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Polyline update: 18 SET values followed by the three key values.
        return "UPDATE `ToolPolyline` SET `id` = ?,`name` = ?,`type` = ?,`styleData` = ?,`userId` = ?,`predefined` = ?,`code` = ?,`color` = ?,`toolboxId` = ?,`visibleInToolbox` = ?,`detailsData` = ?,`filterId` = ?,`filterType` = ?,`filterMapId` = ?,`newId` = ?,`oldId` = ?,`originalId` = ?,`url` = ? WHERE `id` = ? AND `type` = ? AND `filterMapId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ToolPolyline entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        final String _tmp = ToolTypeConverter.INSTANCE.serialize(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getStyleData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStyleData());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUserId());
        }
        final int _tmp_1 = entity.getPredefined() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindString(7, entity.getCode());
        if (entity.getColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getColor());
        }
        if (entity.getToolboxId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getToolboxId());
        }
        final int _tmp_2 = entity.getVisibleInToolbox() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        if (entity.getToolData() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getToolData());
        }
        if (entity.getFilterId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getFilterId());
        }
        final String _tmp_3 = FilterTypeConverter.INSTANCE.serialize(entity.getFilterType());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        statement.bindLong(14, entity.getFilterMapId());
        if (entity.getNewId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getNewId());
        }
        if (entity.getOldId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getOldId());
        }
        if (entity.getOriginalId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getOriginalId());
        }
        final IconDTO _tmpIcon = entity.getIcon();
        if (_tmpIcon != null) {
          statement.bindString(18, _tmpIcon.getUrl());
        } else {
          statement.bindNull(18);
        }
        // The key for the polyline update: the id at 19, the re-serialized type at 20 and the map
        // id at 21.
        statement.bindString(19, entity.getId());
        final String _tmp_4 = ToolTypeConverter.INSTANCE.serialize(entity.getType());
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_4);
        }
        statement.bindLong(21, entity.getFilterMapId());
      }
    });
    // Label upsert. It uses the 18-column insert and 21-parameter update layout shared with
    // polygons, against the ToolLabel table.
    this.__upsertionAdapterOfToolLabel = new EntityUpsertionAdapter<ToolLabel>(new EntityInsertionAdapter<ToolLabel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `ToolLabel` (`id`,`name`,`type`,`styleData`,`userId`,`predefined`,`code`,`color`,`toolboxId`,`visibleInToolbox`,`detailsData`,`filterId`,`filterType`,`filterMapId`,`newId`,`oldId`,`originalId`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ToolLabel entity) {
        // A label's id, name and code must be non-null, because bindString is called on them
        // directly.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        final String _tmp = ToolTypeConverter.INSTANCE.serialize(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getStyleData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStyleData());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUserId());
        }
        // The flags are converted to 0 or 1 before binding, because SQLite has no boolean type.
        final int _tmp_1 = entity.getPredefined() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindString(7, entity.getCode());
        if (entity.getColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getColor());
        }
        if (entity.getToolboxId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getToolboxId());
        }
        final int _tmp_2 = entity.getVisibleInToolbox() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        if (entity.getToolData() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getToolData());
        }
        if (entity.getFilterId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getFilterId());
        }
        final String _tmp_3 = FilterTypeConverter.INSTANCE.serialize(entity.getFilterType());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        statement.bindLong(14, entity.getFilterMapId());
        if (entity.getNewId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getNewId());
        }
        if (entity.getOldId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getOldId());
        }
        if (entity.getOriginalId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getOriginalId());
        }
        // The label icon is persisted only through its url.
        final IconDTO _tmpIcon = entity.getIcon();
        if (_tmpIcon != null) {
          statement.bindString(18, _tmpIcon.getUrl());
        } else {
          statement.bindNull(18);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ToolLabel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Label update: a 21-parameter statement matching on id, type and filterMapId.
        return "UPDATE `ToolLabel` SET `id` = ?,`name` = ?,`type` = ?,`styleData` = ?,`userId` = ?,`predefined` = ?,`code` = ?,`color` = ?,`toolboxId` = ?,`visibleInToolbox` = ?,`detailsData` = ?,`filterId` = ?,`filterType` = ?,`filterMapId` = ?,`newId` = ?,`oldId` = ?,`originalId` = ?,`url` = ? WHERE `id` = ? AND `type` = ? AND `filterMapId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ToolLabel entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        final String _tmp = ToolTypeConverter.INSTANCE.serialize(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getStyleData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStyleData());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUserId());
        }
        final int _tmp_1 = entity.getPredefined() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindString(7, entity.getCode());
        if (entity.getColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getColor());
        }
        if (entity.getToolboxId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getToolboxId());
        }
        final int _tmp_2 = entity.getVisibleInToolbox() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        if (entity.getToolData() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getToolData());
        }
        if (entity.getFilterId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getFilterId());
        }
        final String _tmp_3 = FilterTypeConverter.INSTANCE.serialize(entity.getFilterType());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        statement.bindLong(14, entity.getFilterMapId());
        if (entity.getNewId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getNewId());
        }
        if (entity.getOldId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getOldId());
        }
        if (entity.getOriginalId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getOriginalId());
        }
        final IconDTO _tmpIcon = entity.getIcon();
        if (_tmpIcon != null) {
          statement.bindString(18, _tmpIcon.getUrl());
        } else {
          statement.bindNull(18);
        }
        // The label update key at positions 19 to 21.
        statement.bindString(19, entity.getId());
        final String _tmp_4 = ToolTypeConverter.INSTANCE.serialize(entity.getType());
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_4);
        }
        statement.bindLong(21, entity.getFilterMapId());
      }
    });
    // Georeference upsert. It uses the 18-column insert and 21-parameter update layout shared with
    // polygons, against the ToolGeoreference table.
    this.__upsertionAdapterOfToolGeoreference = new EntityUpsertionAdapter<ToolGeoreference>(new EntityInsertionAdapter<ToolGeoreference>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `ToolGeoreference` (`id`,`name`,`type`,`styleData`,`userId`,`predefined`,`code`,`color`,`toolboxId`,`visibleInToolbox`,`detailsData`,`filterId`,`filterType`,`filterMapId`,`newId`,`oldId`,`originalId`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ToolGeoreference entity) {
        // The id and name are required strings at positions 1 and 2.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        final String _tmp = ToolTypeConverter.INSTANCE.serialize(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getStyleData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStyleData());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUserId());
        }
        final int _tmp_1 = entity.getPredefined() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindString(7, entity.getCode());
        if (entity.getColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getColor());
        }
        if (entity.getToolboxId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getToolboxId());
        }
        final int _tmp_2 = entity.getVisibleInToolbox() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        if (entity.getToolData() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getToolData());
        }
        if (entity.getFilterId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getFilterId());
        }
        final String _tmp_3 = FilterTypeConverter.INSTANCE.serialize(entity.getFilterType());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        // The filterMapId at 14 ties the georeference row to its map for getGeoreferenceTools and
        // removeGeoreferenceTool.
        statement.bindLong(14, entity.getFilterMapId());
        if (entity.getNewId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getNewId());
        }
        if (entity.getOldId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getOldId());
        }
        if (entity.getOriginalId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getOriginalId());
        }
        // The georeference icon is persisted only as its url in column 18.
        final IconDTO _tmpIcon = entity.getIcon();
        if (_tmpIcon != null) {
          statement.bindString(18, _tmpIcon.getUrl());
        } else {
          statement.bindNull(18);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ToolGeoreference>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Georeference update: 18 SET values, then id, type and filterMapId.
        return "UPDATE `ToolGeoreference` SET `id` = ?,`name` = ?,`type` = ?,`styleData` = ?,`userId` = ?,`predefined` = ?,`code` = ?,`color` = ?,`toolboxId` = ?,`visibleInToolbox` = ?,`detailsData` = ?,`filterId` = ?,`filterType` = ?,`filterMapId` = ?,`newId` = ?,`oldId` = ?,`originalId` = ?,`url` = ? WHERE `id` = ? AND `type` = ? AND `filterMapId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ToolGeoreference entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        final String _tmp = ToolTypeConverter.INSTANCE.serialize(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getStyleData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStyleData());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUserId());
        }
        final int _tmp_1 = entity.getPredefined() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindString(7, entity.getCode());
        if (entity.getColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getColor());
        }
        if (entity.getToolboxId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getToolboxId());
        }
        final int _tmp_2 = entity.getVisibleInToolbox() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        if (entity.getToolData() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getToolData());
        }
        if (entity.getFilterId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getFilterId());
        }
        final String _tmp_3 = FilterTypeConverter.INSTANCE.serialize(entity.getFilterType());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        statement.bindLong(14, entity.getFilterMapId());
        if (entity.getNewId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getNewId());
        }
        if (entity.getOldId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getOldId());
        }
        if (entity.getOriginalId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getOriginalId());
        }
        final IconDTO _tmpIcon = entity.getIcon();
        if (_tmpIcon != null) {
          statement.bindString(18, _tmpIcon.getUrl());
        } else {
          statement.bindNull(18);
        }
        // The key for the georeference update, at positions 19 to 21.
        statement.bindString(19, entity.getId());
        final String _tmp_4 = ToolTypeConverter.INSTANCE.serialize(entity.getType());
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_4);
        }
        statement.bindLong(21, entity.getFilterMapId());
      }
    });
  }

  /**
   * Deletes every polygon tool row across all maps. CoroutinesRoom.execute with inTransaction true
   * runs the callable through Room's transaction executor and resumes the caller with Unit when it
   * finishes.
   */
  @Override
  public Object removePolygonTools(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the outer try, so the outer finally always has a
        // statement to release. It goes back to the shared cache even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePolygonTools.acquire();
        try {
          // setTransactionSuccessful is reached only when the delete completes. If
          // executeUpdateDelete throws, endTransaction rolls the transaction back.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Returning inside the try still runs both finally blocks in order: endTransaction
            // commits first, then the statement is released.
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemovePolygonTools.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes every circle polygon tool row across all maps, inside a transaction run through
   * CoroutinesRoom.
   */
  @Override
  public Object removeCirclePolygonTools(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The cached statement is acquired outside the transaction and released in the outer
        // finally whatever happens inside.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCirclePolygonTools.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows returned by executeUpdateDelete is discarded. An empty
            // table simply commits with nothing removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveCirclePolygonTools.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes every icon tool row across all maps, inside a transaction.
   */
  @Override
  public Object removeIconTools(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveIconTools.acquire();
        try {
          // The transaction wraps the single delete, so a failure leaves the table unchanged.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveIconTools.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes every polyline tool row across all maps, inside a transaction.
   */
  @Override
  public Object removePolylineTools(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePolylineTools.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Marks the transaction successful only after the delete has run, so endTransaction
            // commits it.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemovePolylineTools.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes every label tool row across all maps, inside a transaction.
   */
  @Override
  public Object removeLabelTools(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveLabelTools.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the compiled statement to the SharedSQLiteStatement cache for the next
          // removeLabelTools call.
          __preparedStmtOfRemoveLabelTools.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes every georeference tool row across all maps, inside a transaction.
   */
  @Override
  public Object removeGeoreferenceTools(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveGeoreferenceTools.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveGeoreferenceTools.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes every filter row across all maps, inside a transaction. It does not touch any tool
   * table, so clearing filters and tools takes separate calls.
   */
  @Override
  public Object removeFilters(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFilters.acquire();
        try {
          __db.beginTransaction();
          try {
            // Runs the parameterless DELETE FROM filter. The row count it returns is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveFilters.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes one polygon tool by id within one map. For example, toolId "a" with mapId 7 deletes
   * only the row whose id is "a" and whose filterMapId is 7.
   */
  @Override
  public Object removePolygonTool(final String toolId, final int mapId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction begins. A failure while
        // binding is still followed by release in the outer finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePolygonTool.acquire();
        int _argIndex = 1;
        // toolId is bound with bindString, which rejects null, so a null id fails here before any
        // transaction starts.
        _stmt.bindString(_argIndex, toolId);
        _argIndex = 2;
        // The int mapId is widened to long for binding and compared with the integer filterMapId
        // column.
        _stmt.bindLong(_argIndex, mapId);
        try {
          __db.beginTransaction();
          try {
            // Deleting a row that does not exist affects zero rows and still commits normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemovePolygonTool.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes one circle polygon tool matching both toolId and mapId.
   */
  @Override
  public Object removeCirclePolygonTool(final String toolId, final int mapId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCirclePolygonTool.acquire();
        int _argIndex = 1;
        // Placeholder 1 receives the tool id and placeholder 2 the map id, in the order the DELETE
        // text declares them.
        _stmt.bindString(_argIndex, toolId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, mapId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveCirclePolygonTool.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes one icon tool matching both toolId and mapId.
   */
  @Override
  public Object removeIconTool(final String toolId, final int mapId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveIconTool.acquire();
        int _argIndex = 1;
        // The id and map are bound afresh on each call, because the acquired statement may still
        // hold values from a previous use.
        _stmt.bindString(_argIndex, toolId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, mapId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveIconTool.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes one polyline tool matching both toolId and mapId.
   */
  @Override
  public Object removePolylineTool(final String toolId, final int mapId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePolylineTool.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, toolId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, mapId);
        // The transaction nests inside the outer try so that release runs after endTransaction, on
        // both the success and the failure path.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemovePolylineTool.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes one label tool matching both toolId and mapId.
   */
  @Override
  public Object removeLabelTool(final String toolId, final int mapId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveLabelTool.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, toolId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, mapId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveLabelTool.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes one georeference tool matching both toolId and mapId.
   */
  @Override
  public Object removeGeoreferenceTool(final String toolId, final int mapId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveGeoreferenceTool.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, toolId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, mapId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releases the compiled statement back to its SharedSQLiteStatement so later calls can
          // reuse it.
          __preparedStmtOfRemoveGeoreferenceTool.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Upserts a list of filters in one transaction. Each filter is inserted, or updated when the
   * insert hits a unique conflict. If any element throws, setTransactionSuccessful is skipped and
   * the whole list rolls back. An empty list commits an empty transaction.
   */
  @Override
  public Object insertFilters(final List<FilterEntity> filterEntities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter walks the list in order, binding and executing the insert or update
          // statement once per element.
          __upsertionAdapterOfFilterEntity.upsert(filterEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts or updates one polygon tool inside its own transaction. An existing row with the same
   * id, type and filterMapId is overwritten column by column.
   */
  @Override
  public Object insertPolygonTool(final ToolPolygon tool,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A unique-constraint failure on the insert makes the adapter run the update statement
          // instead. Any other failure propagates and rolls the transaction back.
          __upsertionAdapterOfToolPolygon.upsert(tool);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts or updates one circle polygon tool inside its own transaction.
   */
  @Override
  public Object insertCirclePolygonTool(final ToolCirclePolygon tool,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfToolCirclePolygon.upsert(tool);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts or updates one icon tool, including its three icon-only columns, inside its own
   * transaction.
   */
  @Override
  public Object insertIconTool(final ToolIcon tool, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfToolIcon.upsert(tool);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts or updates one polyline tool inside its own transaction.
   */
  @Override
  public Object insertPolylineTool(final ToolPolyline tool,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfToolPolyline.upsert(tool);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts or updates one label tool inside its own transaction.
   */
  @Override
  public Object insertLabelTool(final ToolLabel tool, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfToolLabel.upsert(tool);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts or updates one georeference tool inside its own transaction.
   */
  @Override
  public Object insertGeoreferenceTool(final ToolGeoreference tool,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfToolGeoreference.upsert(tool);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Reads every polygon tool of one map. The query is prepared and bound on the calling thread,
   * then the callable opens the cursor and maps each row to a new ToolPolygon.
   */
  @Override
  public Object getPolygonTools(final int mapId, final Continuation<? super List<ToolPolygon>> $completion) {
    final String _sql = "SELECT * FROM toolpolygon WHERE filterMapId = ?";
    // Takes a pooled RoomSQLiteQuery sized for one bind argument. The callable's finally releases
    // it back to the pool, so it must not be touched after the callable ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mapId);
    // The signal is handed to CoroutinesRoom.execute so that a cancelled coroutine can cancel the
    // pending read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction false: this plain read runs without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ToolPolygon>>() {
      @Override
      @NonNull
      public List<ToolPolygon> call() throws Exception {
        // Opens the cursor directly on the database, without copying it into memory and without a
        // per-query cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name, so the order of columns in SELECT * does
          // not matter. A missing column makes getColumnIndexOrThrow throw
          // IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStyleData = CursorUtil.getColumnIndexOrThrow(_cursor, "styleData");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPredefined = CursorUtil.getColumnIndexOrThrow(_cursor, "predefined");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfToolboxId = CursorUtil.getColumnIndexOrThrow(_cursor, "toolboxId");
          final int _cursorIndexOfVisibleInToolbox = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleInToolbox");
          // The detailsData column feeds the toolData property, mirroring the insert side.
          final int _cursorIndexOfToolData = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsData");
          final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterId");
          final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
          final int _cursorIndexOfFilterMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterMapId");
          final int _cursorIndexOfNewId = CursorUtil.getColumnIndexOrThrow(_cursor, "newId");
          final int _cursorIndexOfOldId = CursorUtil.getColumnIndexOrThrow(_cursor, "oldId");
          final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          // The list is sized from getCount. A map with no polygon tools yields an empty list,
          // never null.
          final List<ToolPolygon> _result = new ArrayList<ToolPolygon>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IconDTO _tmpIcon;
            // The icon is rebuilt first. A non-null url becomes a new IconDTO holding just that
            // url, and NULL leaves the icon null.
            if (!_cursor.isNull(_cursorIndexOfUrl)) {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfUrl);
              _tmpIcon = new IconDTO(_tmp);
            } else {
              _tmpIcon = null;
            }
            // Each row builds a fresh entity through the no-argument constructor and then fills it
            // through setters.
            final ToolPolygon _item = new ToolPolygon();
            final String _tmpId;
            // The id, name and code are read with getString without an isNull check. A NULL in
            // these columns passes straight through as null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final ToolTypeDTO _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            // The type string is turned back into a ToolTypeDTO. A null result throws
            // IllegalStateException, which aborts the whole read after the finally block closes
            // the cursor.
            final ToolTypeDTO _tmp_2 = ToolTypeConverter.INSTANCE.deserialize(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.garritix.network.model.map.ToolTypeDTO', but it was NULL.");
            } else {
              _tmpType = _tmp_2;
            }
            _item.setType(_tmpType);
            final String _tmpStyleData;
            if (_cursor.isNull(_cursorIndexOfStyleData)) {
              _tmpStyleData = null;
            } else {
              _tmpStyleData = _cursor.getString(_cursorIndexOfStyleData);
            }
            _item.setStyleData(_tmpStyleData);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              // A nullable integer column: NULL becomes a null Integer, and otherwise getInt reads
              // the value.
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final boolean _tmpPredefined;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPredefined);
            // Any nonzero stored value counts as true. For example, 1 gives true and 0 gives
            // false.
            _tmpPredefined = _tmp_3 != 0;
            _item.setPredefined(_tmpPredefined);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor);
            final Integer _tmpToolboxId;
            if (_cursor.isNull(_cursorIndexOfToolboxId)) {
              _tmpToolboxId = null;
            } else {
              _tmpToolboxId = _cursor.getInt(_cursorIndexOfToolboxId);
            }
            _item.setToolboxId(_tmpToolboxId);
            final boolean _tmpVisibleInToolbox;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfVisibleInToolbox);
            _tmpVisibleInToolbox = _tmp_4 != 0;
            _item.setVisibleInToolbox(_tmpVisibleInToolbox);
            final String _tmpToolData;
            if (_cursor.isNull(_cursorIndexOfToolData)) {
              _tmpToolData = null;
            } else {
              _tmpToolData = _cursor.getString(_cursorIndexOfToolData);
            }
            _item.setToolData(_tmpToolData);
            final Integer _tmpFilterId;
            if (_cursor.isNull(_cursorIndexOfFilterId)) {
              _tmpFilterId = null;
            } else {
              _tmpFilterId = _cursor.getInt(_cursorIndexOfFilterId);
            }
            _item.setFilterId(_tmpFilterId);
            final FilterTypeDTO _tmpFilterType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFilterType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfFilterType);
            }
            // The filter type is deserialized without a null check, so a NULL column or an unknown
            // string can leave filterType null.
            _tmpFilterType = FilterTypeConverter.INSTANCE.deserialize(_tmp_5);
            _item.setFilterType(_tmpFilterType);
            final int _tmpFilterMapId;
            // filterMapId is read as an int and always present, because the insert side binds a
            // primitive.
            _tmpFilterMapId = _cursor.getInt(_cursorIndexOfFilterMapId);
            _item.setFilterMapId(_tmpFilterMapId);
            final String _tmpNewId;
            if (_cursor.isNull(_cursorIndexOfNewId)) {
              _tmpNewId = null;
            } else {
              _tmpNewId = _cursor.getString(_cursorIndexOfNewId);
            }
            _item.setNewId(_tmpNewId);
            final String _tmpOldId;
            if (_cursor.isNull(_cursorIndexOfOldId)) {
              _tmpOldId = null;
            } else {
              _tmpOldId = _cursor.getString(_cursorIndexOfOldId);
            }
            _item.setOldId(_tmpOldId);
            final String _tmpOriginalId;
            if (_cursor.isNull(_cursorIndexOfOriginalId)) {
              _tmpOriginalId = null;
            } else {
              _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId);
            }
            _item.setOriginalId(_tmpOriginalId);
            // The icon built at the top of the loop is attached last, after all scalar fields.
            _item.setIcon(_tmpIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both run whether the mapping
          // finishes or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads every circle polygon tool of one map, mapping each row exactly as getPolygonTools does
   * but into ToolCirclePolygon.
   */
  @Override
  public Object getCirclePolygonTools(final int mapId,
      final Continuation<? super List<ToolCirclePolygon>> $completion) {
    final String _sql = "SELECT * FROM toolcirclepolygon WHERE filterMapId = ?";
    // One bind slot, for the map id compared against filterMapId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mapId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ToolCirclePolygon>>() {
      @Override
      @NonNull
      public List<ToolCirclePolygon> call() throws Exception {
        // The cursor is opened inside the callable, so it lives only within that call and is
        // closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStyleData = CursorUtil.getColumnIndexOrThrow(_cursor, "styleData");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPredefined = CursorUtil.getColumnIndexOrThrow(_cursor, "predefined");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfToolboxId = CursorUtil.getColumnIndexOrThrow(_cursor, "toolboxId");
          final int _cursorIndexOfVisibleInToolbox = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleInToolbox");
          final int _cursorIndexOfToolData = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsData");
          final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterId");
          final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
          final int _cursorIndexOfFilterMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterMapId");
          final int _cursorIndexOfNewId = CursorUtil.getColumnIndexOrThrow(_cursor, "newId");
          final int _cursorIndexOfOldId = CursorUtil.getColumnIndexOrThrow(_cursor, "oldId");
          final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          // The capacity comes from the row count. Zero rows give an empty list.
          final List<ToolCirclePolygon> _result = new ArrayList<ToolCirclePolygon>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IconDTO _tmpIcon;
            // A url present in the row rebuilds an icon, and NULL keeps the icon null.
            if (!_cursor.isNull(_cursorIndexOfUrl)) {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfUrl);
              _tmpIcon = new IconDTO(_tmp);
            } else {
              _tmpIcon = null;
            }
            final ToolCirclePolygon _item = new ToolCirclePolygon();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final ToolTypeDTO _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            // A type that does not deserialize stops the whole read with an IllegalStateException,
            // so no partial list is returned.
            final ToolTypeDTO _tmp_2 = ToolTypeConverter.INSTANCE.deserialize(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.garritix.network.model.map.ToolTypeDTO', but it was NULL.");
            } else {
              _tmpType = _tmp_2;
            }
            _item.setType(_tmpType);
            final String _tmpStyleData;
            if (_cursor.isNull(_cursorIndexOfStyleData)) {
              _tmpStyleData = null;
            } else {
              _tmpStyleData = _cursor.getString(_cursorIndexOfStyleData);
            }
            _item.setStyleData(_tmpStyleData);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final boolean _tmpPredefined;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPredefined);
            // predefined is restored from 0 or nonzero.
            _tmpPredefined = _tmp_3 != 0;
            _item.setPredefined(_tmpPredefined);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor);
            final Integer _tmpToolboxId;
            if (_cursor.isNull(_cursorIndexOfToolboxId)) {
              _tmpToolboxId = null;
            } else {
              _tmpToolboxId = _cursor.getInt(_cursorIndexOfToolboxId);
            }
            _item.setToolboxId(_tmpToolboxId);
            final boolean _tmpVisibleInToolbox;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfVisibleInToolbox);
            _tmpVisibleInToolbox = _tmp_4 != 0;
            _item.setVisibleInToolbox(_tmpVisibleInToolbox);
            final String _tmpToolData;
            if (_cursor.isNull(_cursorIndexOfToolData)) {
              _tmpToolData = null;
            } else {
              _tmpToolData = _cursor.getString(_cursorIndexOfToolData);
            }
            _item.setToolData(_tmpToolData);
            final Integer _tmpFilterId;
            if (_cursor.isNull(_cursorIndexOfFilterId)) {
              _tmpFilterId = null;
            } else {
              _tmpFilterId = _cursor.getInt(_cursorIndexOfFilterId);
            }
            _item.setFilterId(_tmpFilterId);
            final FilterTypeDTO _tmpFilterType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFilterType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfFilterType);
            }
            // The circle polygon's filter type may come back null without error.
            _tmpFilterType = FilterTypeConverter.INSTANCE.deserialize(_tmp_5);
            _item.setFilterType(_tmpFilterType);
            final int _tmpFilterMapId;
            _tmpFilterMapId = _cursor.getInt(_cursorIndexOfFilterMapId);
            _item.setFilterMapId(_tmpFilterMapId);
            final String _tmpNewId;
            if (_cursor.isNull(_cursorIndexOfNewId)) {
              _tmpNewId = null;
            } else {
              _tmpNewId = _cursor.getString(_cursorIndexOfNewId);
            }
            _item.setNewId(_tmpNewId);
            final String _tmpOldId;
            if (_cursor.isNull(_cursorIndexOfOldId)) {
              _tmpOldId = null;
            } else {
              _tmpOldId = _cursor.getString(_cursorIndexOfOldId);
            }
            _item.setOldId(_tmpOldId);
            final String _tmpOriginalId;
            if (_cursor.isNull(_cursorIndexOfOriginalId)) {
              _tmpOriginalId = null;
            } else {
              _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId);
            }
            _item.setOriginalId(_tmpOriginalId);
            _item.setIcon(_tmpIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Always frees the cursor and the pooled query, even when a row fails to map.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads every icon tool of one map, including the three icon-only columns shape, shapeLess and
   * colorLess.
   */
  @Override
  public Object getIconTools(final int mapId, final Continuation<? super List<ToolIcon>> $completion) {
    final String _sql = "SELECT * FROM toolicon WHERE filterMapId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mapId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ToolIcon>>() {
      @Override
      @NonNull
      public List<ToolIcon> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Icon tools need three more column indices than the other tool readers; all are looked
          // up by name.
          final int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");
          final int _cursorIndexOfShapeLess = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeLess");
          final int _cursorIndexOfColorLess = CursorUtil.getColumnIndexOrThrow(_cursor, "colorLess");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStyleData = CursorUtil.getColumnIndexOrThrow(_cursor, "styleData");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPredefined = CursorUtil.getColumnIndexOrThrow(_cursor, "predefined");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfToolboxId = CursorUtil.getColumnIndexOrThrow(_cursor, "toolboxId");
          final int _cursorIndexOfVisibleInToolbox = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleInToolbox");
          final int _cursorIndexOfToolData = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsData");
          final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterId");
          final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
          final int _cursorIndexOfFilterMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterMapId");
          final int _cursorIndexOfNewId = CursorUtil.getColumnIndexOrThrow(_cursor, "newId");
          final int _cursorIndexOfOldId = CursorUtil.getColumnIndexOrThrow(_cursor, "oldId");
          final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final List<ToolIcon> _result = new ArrayList<ToolIcon>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IconDTO _tmpIcon;
            // The url column becomes the icon, as in the other tool readers.
            if (!_cursor.isNull(_cursorIndexOfUrl)) {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfUrl);
              _tmpIcon = new IconDTO(_tmp);
            } else {
              _tmpIcon = null;
            }
            final ToolIcon _item = new ToolIcon();
            final String _tmpShape;
            // shape is nullable and is restored as null when the column is NULL.
            if (_cursor.isNull(_cursorIndexOfShape)) {
              _tmpShape = null;
            } else {
              _tmpShape = _cursor.getString(_cursorIndexOfShape);
            }
            _item.setShape(_tmpShape);
            final boolean _tmpShapeLess;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShapeLess);
            // shapeLess is a plain flag, where nonzero means true.
            _tmpShapeLess = _tmp_1 != 0;
            _item.setShapeLess(_tmpShapeLess);
            final Boolean _tmpColorLess;
            final Integer _tmp_2;
            // colorLess keeps three states: NULL reads as null, 0 as false and any other value as
            // true, mirroring the three-way binding on insert.
            if (_cursor.isNull(_cursorIndexOfColorLess)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfColorLess);
            }
            _tmpColorLess = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setColorLess(_tmpColorLess);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final ToolTypeDTO _tmpType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfType);
            }
            // A null deserialized tool type aborts the icon read with IllegalStateException.
            final ToolTypeDTO _tmp_4 = ToolTypeConverter.INSTANCE.deserialize(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.garritix.network.model.map.ToolTypeDTO', but it was NULL.");
            } else {
              _tmpType = _tmp_4;
            }
            _item.setType(_tmpType);
            final String _tmpStyleData;
            if (_cursor.isNull(_cursorIndexOfStyleData)) {
              _tmpStyleData = null;
            } else {
              _tmpStyleData = _cursor.getString(_cursorIndexOfStyleData);
            }
            _item.setStyleData(_tmpStyleData);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final boolean _tmpPredefined;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPredefined);
            _tmpPredefined = _tmp_5 != 0;
            _item.setPredefined(_tmpPredefined);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor);
            final Integer _tmpToolboxId;
            if (_cursor.isNull(_cursorIndexOfToolboxId)) {
              _tmpToolboxId = null;
            } else {
              _tmpToolboxId = _cursor.getInt(_cursorIndexOfToolboxId);
            }
            _item.setToolboxId(_tmpToolboxId);
            final boolean _tmpVisibleInToolbox;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfVisibleInToolbox);
            _tmpVisibleInToolbox = _tmp_6 != 0;
            _item.setVisibleInToolbox(_tmpVisibleInToolbox);
            final String _tmpToolData;
            if (_cursor.isNull(_cursorIndexOfToolData)) {
              _tmpToolData = null;
            } else {
              _tmpToolData = _cursor.getString(_cursorIndexOfToolData);
            }
            _item.setToolData(_tmpToolData);
            final Integer _tmpFilterId;
            if (_cursor.isNull(_cursorIndexOfFilterId)) {
              _tmpFilterId = null;
            } else {
              _tmpFilterId = _cursor.getInt(_cursorIndexOfFilterId);
            }
            _item.setFilterId(_tmpFilterId);
            final FilterTypeDTO _tmpFilterType;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfFilterType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfFilterType);
            }
            // The filter type of an icon tool may be null.
            _tmpFilterType = FilterTypeConverter.INSTANCE.deserialize(_tmp_7);
            _item.setFilterType(_tmpFilterType);
            final int _tmpFilterMapId;
            _tmpFilterMapId = _cursor.getInt(_cursorIndexOfFilterMapId);
            _item.setFilterMapId(_tmpFilterMapId);
            final String _tmpNewId;
            if (_cursor.isNull(_cursorIndexOfNewId)) {
              _tmpNewId = null;
            } else {
              _tmpNewId = _cursor.getString(_cursorIndexOfNewId);
            }
            _item.setNewId(_tmpNewId);
            final String _tmpOldId;
            if (_cursor.isNull(_cursorIndexOfOldId)) {
              _tmpOldId = null;
            } else {
              _tmpOldId = _cursor.getString(_cursorIndexOfOldId);
            }
            _item.setOldId(_tmpOldId);
            final String _tmpOriginalId;
            if (_cursor.isNull(_cursorIndexOfOriginalId)) {
              _tmpOriginalId = null;
            } else {
              _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId);
            }
            _item.setOriginalId(_tmpOriginalId);
            // The icon built from the url column is attached to the ToolIcon last.
            _item.setIcon(_tmpIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Releases the cursor and pooled query on every path out of the callable.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads every polyline tool of one map into ToolPolyline objects, field by field.
   */
  @Override
  public Object getPolylineTools(final int mapId,
      final Continuation<? super List<ToolPolyline>> $completion) {
    final String _sql = "SELECT * FROM toolpolyline WHERE filterMapId = ?";
    // Acquires a pooled query with room for one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mapId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ToolPolyline>>() {
      @Override
      @NonNull
      public List<ToolPolyline> call() throws Exception {
        // The query runs on the database when the callable executes, not when this method is
        // called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStyleData = CursorUtil.getColumnIndexOrThrow(_cursor, "styleData");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPredefined = CursorUtil.getColumnIndexOrThrow(_cursor, "predefined");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfToolboxId = CursorUtil.getColumnIndexOrThrow(_cursor, "toolboxId");
          final int _cursorIndexOfVisibleInToolbox = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleInToolbox");
          final int _cursorIndexOfToolData = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsData");
          final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterId");
          final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
          final int _cursorIndexOfFilterMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterMapId");
          final int _cursorIndexOfNewId = CursorUtil.getColumnIndexOrThrow(_cursor, "newId");
          final int _cursorIndexOfOldId = CursorUtil.getColumnIndexOrThrow(_cursor, "oldId");
          final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          // The result is presized to the cursor's row count.
          final List<ToolPolyline> _result = new ArrayList<ToolPolyline>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IconDTO _tmpIcon;
            if (!_cursor.isNull(_cursorIndexOfUrl)) {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfUrl);
              _tmpIcon = new IconDTO(_tmp);
            } else {
              _tmpIcon = null;
            }
            final ToolPolyline _item = new ToolPolyline();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final ToolTypeDTO _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            // Tool type strings that do not map back to a ToolTypeDTO fail the whole read.
            final ToolTypeDTO _tmp_2 = ToolTypeConverter.INSTANCE.deserialize(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.garritix.network.model.map.ToolTypeDTO', but it was NULL.");
            } else {
              _tmpType = _tmp_2;
            }
            _item.setType(_tmpType);
            final String _tmpStyleData;
            if (_cursor.isNull(_cursorIndexOfStyleData)) {
              _tmpStyleData = null;
            } else {
              _tmpStyleData = _cursor.getString(_cursorIndexOfStyleData);
            }
            _item.setStyleData(_tmpStyleData);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final boolean _tmpPredefined;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPredefined);
            _tmpPredefined = _tmp_3 != 0;
            _item.setPredefined(_tmpPredefined);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor);
            final Integer _tmpToolboxId;
            if (_cursor.isNull(_cursorIndexOfToolboxId)) {
              _tmpToolboxId = null;
            } else {
              _tmpToolboxId = _cursor.getInt(_cursorIndexOfToolboxId);
            }
            _item.setToolboxId(_tmpToolboxId);
            final boolean _tmpVisibleInToolbox;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfVisibleInToolbox);
            // visibleInToolbox is restored as true for any nonzero stored value.
            _tmpVisibleInToolbox = _tmp_4 != 0;
            _item.setVisibleInToolbox(_tmpVisibleInToolbox);
            final String _tmpToolData;
            if (_cursor.isNull(_cursorIndexOfToolData)) {
              _tmpToolData = null;
            } else {
              _tmpToolData = _cursor.getString(_cursorIndexOfToolData);
            }
            _item.setToolData(_tmpToolData);
            final Integer _tmpFilterId;
            if (_cursor.isNull(_cursorIndexOfFilterId)) {
              _tmpFilterId = null;
            } else {
              _tmpFilterId = _cursor.getInt(_cursorIndexOfFilterId);
            }
            _item.setFilterId(_tmpFilterId);
            final FilterTypeDTO _tmpFilterType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFilterType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfFilterType);
            }
            _tmpFilterType = FilterTypeConverter.INSTANCE.deserialize(_tmp_5);
            _item.setFilterType(_tmpFilterType);
            final int _tmpFilterMapId;
            _tmpFilterMapId = _cursor.getInt(_cursorIndexOfFilterMapId);
            _item.setFilterMapId(_tmpFilterMapId);
            final String _tmpNewId;
            if (_cursor.isNull(_cursorIndexOfNewId)) {
              _tmpNewId = null;
            } else {
              _tmpNewId = _cursor.getString(_cursorIndexOfNewId);
            }
            _item.setNewId(_tmpNewId);
            final String _tmpOldId;
            if (_cursor.isNull(_cursorIndexOfOldId)) {
              _tmpOldId = null;
            } else {
              _tmpOldId = _cursor.getString(_cursorIndexOfOldId);
            }
            _item.setOldId(_tmpOldId);
            final String _tmpOriginalId;
            if (_cursor.isNull(_cursorIndexOfOriginalId)) {
              _tmpOriginalId = null;
            } else {
              _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId);
            }
            _item.setOriginalId(_tmpOriginalId);
            _item.setIcon(_tmpIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and query are freed even when an exception escapes the loop.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads every label tool of one map into ToolLabel objects.
   */
  @Override
  public Object getLabelTools(final int mapId, final Continuation<? super List<ToolLabel>> $completion) {
    final String _sql = "SELECT * FROM toollabel WHERE filterMapId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mapId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ToolLabel>>() {
      @Override
      @NonNull
      public List<ToolLabel> call() throws Exception {
        // Opens the cursor for the bound filterMapId query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStyleData = CursorUtil.getColumnIndexOrThrow(_cursor, "styleData");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPredefined = CursorUtil.getColumnIndexOrThrow(_cursor, "predefined");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfToolboxId = CursorUtil.getColumnIndexOrThrow(_cursor, "toolboxId");
          final int _cursorIndexOfVisibleInToolbox = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleInToolbox");
          final int _cursorIndexOfToolData = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsData");
          final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterId");
          final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
          final int _cursorIndexOfFilterMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterMapId");
          final int _cursorIndexOfNewId = CursorUtil.getColumnIndexOrThrow(_cursor, "newId");
          final int _cursorIndexOfOldId = CursorUtil.getColumnIndexOrThrow(_cursor, "oldId");
          final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          // Empty results give an empty list.
          final List<ToolLabel> _result = new ArrayList<ToolLabel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IconDTO _tmpIcon;
            if (!_cursor.isNull(_cursorIndexOfUrl)) {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfUrl);
              _tmpIcon = new IconDTO(_tmp);
            } else {
              _tmpIcon = null;
            }
            final ToolLabel _item = new ToolLabel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final ToolTypeDTO _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            // A null tool type after deserialization throws IllegalStateException for labels too.
            final ToolTypeDTO _tmp_2 = ToolTypeConverter.INSTANCE.deserialize(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.garritix.network.model.map.ToolTypeDTO', but it was NULL.");
            } else {
              _tmpType = _tmp_2;
            }
            _item.setType(_tmpType);
            final String _tmpStyleData;
            if (_cursor.isNull(_cursorIndexOfStyleData)) {
              _tmpStyleData = null;
            } else {
              _tmpStyleData = _cursor.getString(_cursorIndexOfStyleData);
            }
            _item.setStyleData(_tmpStyleData);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final boolean _tmpPredefined;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPredefined);
            _tmpPredefined = _tmp_3 != 0;
            _item.setPredefined(_tmpPredefined);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor);
            final Integer _tmpToolboxId;
            if (_cursor.isNull(_cursorIndexOfToolboxId)) {
              _tmpToolboxId = null;
            } else {
              _tmpToolboxId = _cursor.getInt(_cursorIndexOfToolboxId);
            }
            _item.setToolboxId(_tmpToolboxId);
            final boolean _tmpVisibleInToolbox;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfVisibleInToolbox);
            _tmpVisibleInToolbox = _tmp_4 != 0;
            _item.setVisibleInToolbox(_tmpVisibleInToolbox);
            final String _tmpToolData;
            if (_cursor.isNull(_cursorIndexOfToolData)) {
              _tmpToolData = null;
            } else {
              _tmpToolData = _cursor.getString(_cursorIndexOfToolData);
            }
            _item.setToolData(_tmpToolData);
            final Integer _tmpFilterId;
            if (_cursor.isNull(_cursorIndexOfFilterId)) {
              _tmpFilterId = null;
            } else {
              _tmpFilterId = _cursor.getInt(_cursorIndexOfFilterId);
            }
            _item.setFilterId(_tmpFilterId);
            final FilterTypeDTO _tmpFilterType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFilterType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfFilterType);
            }
            // A null filter type is accepted for labels.
            _tmpFilterType = FilterTypeConverter.INSTANCE.deserialize(_tmp_5);
            _item.setFilterType(_tmpFilterType);
            final int _tmpFilterMapId;
            _tmpFilterMapId = _cursor.getInt(_cursorIndexOfFilterMapId);
            _item.setFilterMapId(_tmpFilterMapId);
            final String _tmpNewId;
            if (_cursor.isNull(_cursorIndexOfNewId)) {
              _tmpNewId = null;
            } else {
              _tmpNewId = _cursor.getString(_cursorIndexOfNewId);
            }
            _item.setNewId(_tmpNewId);
            final String _tmpOldId;
            if (_cursor.isNull(_cursorIndexOfOldId)) {
              _tmpOldId = null;
            } else {
              _tmpOldId = _cursor.getString(_cursorIndexOfOldId);
            }
            _item.setOldId(_tmpOldId);
            final String _tmpOriginalId;
            if (_cursor.isNull(_cursorIndexOfOriginalId)) {
              _tmpOriginalId = null;
            } else {
              _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId);
            }
            _item.setOriginalId(_tmpOriginalId);
            _item.setIcon(_tmpIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup runs on every exit path from the callable.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads every georeference tool of one map into ToolGeoreference objects.
   */
  @Override
  public Object getGeoreferenceTools(final int mapId,
      final Continuation<? super List<ToolGeoreference>> $completion) {
    final String _sql = "SELECT * FROM toolgeoreference WHERE filterMapId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mapId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ToolGeoreference>>() {
      @Override
      @NonNull
      public List<ToolGeoreference> call() throws Exception {
        // Opens the cursor inside the callable, where the finally below can close it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStyleData = CursorUtil.getColumnIndexOrThrow(_cursor, "styleData");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPredefined = CursorUtil.getColumnIndexOrThrow(_cursor, "predefined");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfToolboxId = CursorUtil.getColumnIndexOrThrow(_cursor, "toolboxId");
          final int _cursorIndexOfVisibleInToolbox = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleInToolbox");
          final int _cursorIndexOfToolData = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsData");
          final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterId");
          final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
          final int _cursorIndexOfFilterMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterMapId");
          final int _cursorIndexOfNewId = CursorUtil.getColumnIndexOrThrow(_cursor, "newId");
          final int _cursorIndexOfOldId = CursorUtil.getColumnIndexOrThrow(_cursor, "oldId");
          final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          // Presized to the row count, and empty when the map has no georeference tools.
          final List<ToolGeoreference> _result = new ArrayList<ToolGeoreference>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IconDTO _tmpIcon;
            if (!_cursor.isNull(_cursorIndexOfUrl)) {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfUrl);
              _tmpIcon = new IconDTO(_tmp);
            } else {
              _tmpIcon = null;
            }
            final ToolGeoreference _item = new ToolGeoreference();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final ToolTypeDTO _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            // Georeference rows with a type that does not deserialize abort the read.
            final ToolTypeDTO _tmp_2 = ToolTypeConverter.INSTANCE.deserialize(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.garritix.network.model.map.ToolTypeDTO', but it was NULL.");
            } else {
              _tmpType = _tmp_2;
            }
            _item.setType(_tmpType);
            final String _tmpStyleData;
            if (_cursor.isNull(_cursorIndexOfStyleData)) {
              _tmpStyleData = null;
            } else {
              _tmpStyleData = _cursor.getString(_cursorIndexOfStyleData);
            }
            _item.setStyleData(_tmpStyleData);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final boolean _tmpPredefined;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPredefined);
            _tmpPredefined = _tmp_3 != 0;
            _item.setPredefined(_tmpPredefined);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor);
            final Integer _tmpToolboxId;
            if (_cursor.isNull(_cursorIndexOfToolboxId)) {
              _tmpToolboxId = null;
            } else {
              _tmpToolboxId = _cursor.getInt(_cursorIndexOfToolboxId);
            }
            _item.setToolboxId(_tmpToolboxId);
            final boolean _tmpVisibleInToolbox;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfVisibleInToolbox);
            _tmpVisibleInToolbox = _tmp_4 != 0;
            _item.setVisibleInToolbox(_tmpVisibleInToolbox);
            final String _tmpToolData;
            if (_cursor.isNull(_cursorIndexOfToolData)) {
              _tmpToolData = null;
            } else {
              _tmpToolData = _cursor.getString(_cursorIndexOfToolData);
            }
            _item.setToolData(_tmpToolData);
            final Integer _tmpFilterId;
            if (_cursor.isNull(_cursorIndexOfFilterId)) {
              _tmpFilterId = null;
            } else {
              _tmpFilterId = _cursor.getInt(_cursorIndexOfFilterId);
            }
            _item.setFilterId(_tmpFilterId);
            final FilterTypeDTO _tmpFilterType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFilterType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfFilterType);
            }
            _tmpFilterType = FilterTypeConverter.INSTANCE.deserialize(_tmp_5);
            _item.setFilterType(_tmpFilterType);
            final int _tmpFilterMapId;
            // filterMapId is read back as the int it was stored from.
            _tmpFilterMapId = _cursor.getInt(_cursorIndexOfFilterMapId);
            _item.setFilterMapId(_tmpFilterMapId);
            final String _tmpNewId;
            if (_cursor.isNull(_cursorIndexOfNewId)) {
              _tmpNewId = null;
            } else {
              _tmpNewId = _cursor.getString(_cursorIndexOfNewId);
            }
            _item.setNewId(_tmpNewId);
            final String _tmpOldId;
            if (_cursor.isNull(_cursorIndexOfOldId)) {
              _tmpOldId = null;
            } else {
              _tmpOldId = _cursor.getString(_cursorIndexOfOldId);
            }
            _item.setOldId(_tmpOldId);
            final String _tmpOriginalId;
            if (_cursor.isNull(_cursorIndexOfOriginalId)) {
              _tmpOriginalId = null;
            } else {
              _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId);
            }
            _item.setOriginalId(_tmpOriginalId);
            _item.setIcon(_tmpIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and returns the query to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads the filters of one map. Unlike the tool readers, it builds each FilterEntity through its
   * constructor and sets mapId afterwards.
   */
  @Override
  public Object getFilters(final int mapId, final Continuation<? super List<FilterEntity>> $completion) {
    // Filters are keyed by the mapId column, whereas tool rows use filterMapId.
    final String _sql = "SELECT * FROM filter WHERE mapId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mapId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FilterEntity>>() {
      @Override
      @NonNull
      public List<FilterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
          // The result is presized from the row count and is empty when the map has no filters.
          final List<FilterEntity> _result = new ArrayList<FilterEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FilterEntity _item;
            final int _tmpId;
            // The filter id is read as an int, although the insert side binds it with bindLong.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final FilterTypeDTO _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // A NULL or unknown type string that deserializes to null throws
            // IllegalStateException. A filter whose type was stored as NULL therefore cannot be
            // read back.
            final FilterTypeDTO _tmp_1 = FilterTypeConverter.INSTANCE.deserialize(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.garritix.network.model.filter.FilterTypeDTO', but it was NULL.");
            } else {
              _tmpType = _tmp_1;
            }
            final String _tmpName;
            // The name stays nullable, matching the insert side, which binds NULL for a missing
            // name.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // The constructor takes id, type and name. mapId is not a constructor argument, so it
            // is filled in just below through setMapId.
            _item = new FilterEntity(_tmpId,_tmpType,_tmpName);
            final int _tmpMapId;
            _tmpMapId = _cursor.getInt(_cursorIndexOfMapId);
            _item.setMapId(_tmpMapId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and releases the pooled query on every path, including the
          // IllegalStateException above.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list: the code above reaches both converters through their static INSTANCE
   * fields, so the database is not asked to supply any converter instance for this class.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
