/*
 * Sets up the app's on-device SQLite store through Room: it describes the schema at version 61,
 * creates or validates it when a connection opens, and hands out one cached data-access object per
 * DAO type. The open path is createOpenHelper, which wraps a RoomOpenHelper whose delegate creates
 * every table and view on a fresh file, drops them on destructive migration, turns on foreign keys
 * on every open, and checks the live schema against the expected one after migrations.
 * createInvalidationTracker tells Room which tables back each view so observers are notified, and
 * clearAllTables wipes the rows inside one transaction. The DAO getters share a lazy, lock-guarded
 * cache on this instance.
 */
package com.garritix.android.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garritix.android.db.daos.BasemapDao;
import com.garritix.android.db.daos.BasemapDao_Impl;
import com.garritix.android.db.daos.DashboardDao;
import com.garritix.android.db.daos.DashboardDao_Impl;
import com.garritix.android.db.daos.FeatureAuditDao;
import com.garritix.android.db.daos.FeatureAuditDao_Impl;
import com.garritix.android.db.daos.FilterDao;
import com.garritix.android.db.daos.FilterDao_Impl;
import com.garritix.android.db.daos.GeometryDao;
import com.garritix.android.db.daos.GeometryDao_Impl;
import com.garritix.android.db.daos.LastUpdatesDao;
import com.garritix.android.db.daos.LastUpdatesDao_Impl;
import com.garritix.android.db.daos.MapCameraDao;
import com.garritix.android.db.daos.MapCameraDao_Impl;
import com.garritix.android.db.daos.MapDao;
import com.garritix.android.db.daos.MapDao_Impl;
import com.garritix.android.db.daos.MapLocalPhotosDao;
import com.garritix.android.db.daos.MapLocalPhotosDao_Impl;
import com.garritix.android.db.daos.OverlayCategoryDao;
import com.garritix.android.db.daos.OverlayCategoryDao_Impl;
import com.garritix.android.db.daos.OverlayDao;
import com.garritix.android.db.daos.OverlayDao_Impl;
import com.garritix.android.db.daos.OverlayInfoIconDao;
import com.garritix.android.db.daos.OverlayInfoIconDao_Impl;
import com.garritix.android.db.daos.SettingsDao;
import com.garritix.android.db.daos.SettingsDao_Impl;
import com.garritix.android.db.daos.SharedDashboardDao;
import com.garritix.android.db.daos.SharedDashboardDao_Impl;
import com.garritix.android.db.daos.TeamsDao;
import com.garritix.android.db.daos.TeamsDao_Impl;
import com.garritix.android.db.daos.ToolInstanceDao;
import com.garritix.android.db.daos.ToolInstanceDao_Impl;
import com.garritix.android.db.daos.TourDao;
import com.garritix.android.db.daos.TourDao_Impl;
import com.garritix.android.db.daos.UserDao;
import com.garritix.android.db.daos.UserDao_Impl;
import com.garritix.android.db.daos.VideoDao;
import com.garritix.android.db.daos.VideoDao_Impl;
import com.garritix.database.daos.PhotoInfoDao;
import com.garritix.database.daos.PhotoInfoDao_Impl;
import com.garritix.database.daos.PlanDao;
import com.garritix.database.daos.PlanDao_Impl;
import com.garritix.database.daos.UserEntitlementsDao;
import com.garritix.database.daos.UserEntitlementsDao_Impl;
import com.garritix.database.daos.UserSubscriptionsDao;
import com.garritix.database.daos.UserSubscriptionsDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database bound to the abstract AppDatabase; unchecked and deprecation warnings are
 * suppressed because the class works with raw generic maps and deprecated Room hooks such as
 * mCallbacks and mDatabase. All schema knowledge sits in string literals here, so the CREATE
 * statements, the expected TableInfo and ViewInfo objects and the table list given to the
 * invalidation tracker must be changed together, or opening the database will fail validation or
 * observers will miss changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instance, null until userDao() first runs. Like every field below, it is volatile
  // so that a thread reading it outside the lock in the getter sees a fully built object and not a
  // half-published reference; without volatile the unlocked fast-path check would be unsafe.
  private volatile UserDao _userDao;

  private volatile DashboardDao _dashboardDao;

  private volatile SharedDashboardDao _sharedDashboardDao;

  private volatile MapDao _mapDao;

  private volatile GeometryDao _geometryDao;

  private volatile LastUpdatesDao _lastUpdatesDao;

  private volatile ToolInstanceDao _toolInstanceDao;

  private volatile SettingsDao _settingsDao;

  private volatile OverlayDao _overlayDao;

  private volatile OverlayCategoryDao _overlayCategoryDao;

  private volatile OverlayInfoIconDao _overlayInfoIconDao;

  private volatile FilterDao _filterDao;

  private volatile TourDao _tourDao;

  private volatile PlanDao _planDao;

  private volatile UserSubscriptionsDao _userSubscriptionsDao;

  private volatile TeamsDao _teamsDao;

  private volatile PhotoInfoDao _photoInfoDao;

  private volatile VideoDao _videoDao;

  private volatile BasemapDao _basemapDao;

  private volatile MapCameraDao _mapCameraDao;

  private volatile MapLocalPhotosDao _mapLocalPhotosDao;

  private volatile FeatureAuditDao _featureAuditDao;

  // Last of the DAO caches; every field in this block is written at most once, under
  // synchronized(this), and never reset, so each DAO lives as long as this database object.
  private volatile UserEntitlementsDao _userEntitlementsDao;

  // Called by Room once while the database object is being built; it returns the helper that owns
  // the real SQLite connection. Nothing is opened here: the delegate below only runs when the
  // helper first opens a readable or writable database, which is when creation, migration and
  // validation happen.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The number 61 is the schema version; Room compares it with the version stored in the file to
    // decide whether to create, migrate or open directly. Raising the version without a matching
    // migration path makes opening fail or, if the builder allows it, fall back to dropAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(61) {
      // Runs only on a database with no tables yet. Tables appear in dependency order (User before
      // Map, Map before ToolInstance, ToolInstance before Geometry, Filter before the tool-style
      // tables) so that every FOREIGN KEY names a table that already exists when its statement
      // executes.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Basemap is keyed by the text identifier and has no foreign keys, so rows are independent
        // of users and maps; every column is NOT NULL, so inserts must supply all eight values or
        // fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Basemap` (`identifier` TEXT NOT NULL, `name` TEXT NOT NULL, `sources` TEXT NOT NULL, `layers` TEXT NOT NULL, `layerImage` TEXT NOT NULL, `maxMapZoom` REAL NOT NULL, `customDiscoverZooms` TEXT NOT NULL, `customShareZooms` TEXT NOT NULL, PRIMARY KEY(`identifier`))");
        // User is keyed by the integer id, with every other column nullable. It is the root of the
        // cascade chain: deleting a user removes the maps whose creatorId matches, and through
        // them their tool instances, cameras, local changes, photos, audits and videos.
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `address` TEXT, `company` TEXT, `email` TEXT, `firstName` TEXT, `lastName` TEXT, `liteMapId` INTEGER, `phone` TEXT, `website` TEXT, `defaultState` TEXT, `admin` INTEGER, `authenticationToken` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `onTrial` INTEGER, `url` TEXT, `signUpTracking` TEXT, `skippedPayment` INTEGER, `role` TEXT, `oauthProvider` TEXT, PRIMARY KEY(`id`))");
        // DashboardItem has the composite key (id, type), so the same id can appear once per type;
        // for example (7, 'MAP') and (7, 'FOLDER') can coexist. The table is an ordinary rowid
        // table, which the dashboard view relies on for its ORDER BY di.rowid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DashboardItem` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `name` TEXT, `parentDashboardItem` INTEGER, `toolboxSlug` TEXT, `slug` TEXT, `state` TEXT, `county` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `creatorId` INTEGER, `teamId` INTEGER, PRIMARY KEY(`id`, `type`))");
        // assetsLastUpdate carries DEFAULT 0 so that rows written before the column existed, or
        // inserts that omit it, read back as 0 rather than failing the NOT NULL rule; the matching
        // "0" default is expected again in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LastUpdates` (`id` INTEGER NOT NULL, `overlaysLastUpdate` INTEGER NOT NULL, `settingsVersion` INTEGER NOT NULL, `assetsLastUpdate` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // Shared items are keyed by slug, not by id, and id itself is nullable here; isUnbranded
        // defaults to 0 so older rows get a defined value when the column is added.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SharedMapItem` (`slug` TEXT NOT NULL, `name` TEXT, `toolboxSlug` TEXT, `updatedAt` TEXT, `ownerEmail` TEXT, `ownerName` TEXT, `sharedWithEmail` TEXT NOT NULL, `isSharedFromService` INTEGER NOT NULL, `isUnbranded` INTEGER NOT NULL DEFAULT 0, `id` INTEGER, PRIMARY KEY(`slug`))");
        // Map rows point at their creator through creatorId with ON DELETE CASCADE. creatorId is
        // nullable, and SQLite skips a foreign-key check when the child column is NULL, so a map
        // with no creator is never removed by deleting users. The list-like columns such as
        // customLayers are NOT NULL text, so callers store an empty encoding rather than NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Map` (`id` INTEGER NOT NULL, `name` TEXT, `layer` TEXT, `lat` REAL, `lng` REAL, `slug` TEXT, `state` TEXT, `county` TEXT, `acres` TEXT, `description` TEXT, `toolboxId` INTEGER, `toolboxSlug` TEXT, `activeFilterId` INTEGER, `activeFilterType` TEXT, `customLayers` TEXT NOT NULL, `savedOfflineLayers` TEXT NOT NULL, `sharedLayers` TEXT NOT NULL, `sharedEnabledLayers` TEXT NOT NULL, `creatorId` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `lastUpdateOnline` INTEGER, `showContactInfo` INTEGER, `temporaryToolsIds` TEXT NOT NULL, `temporaryOldToolsIds` TEXT NOT NULL, `savedForOffline` INTEGER NOT NULL, `offlineData` REAL NOT NULL, `offlineRegionLocation` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`creatorId`) REFERENCES `User`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Each tool instance belongs to at most one map through mapId; deleting the map cascades
        // here, and from here on to Geometry and video. featureId is the primary key, and its
        // unique index is still listed because the validator expects that exact index to exist.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ToolInstance` (`featureId` TEXT NOT NULL, `type` TEXT, `mapId` INTEGER, `propertiesData` TEXT NOT NULL, `photosData` TEXT, PRIMARY KEY(`featureId`), FOREIGN KEY(`mapId`) REFERENCES `Map`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique index on the key column; it must keep this exact name, uniqueness and column
        // list, since the ToolInstance TableInfo in onValidateSchema compares indices by name and
        // definition.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ToolInstance_featureId` ON `ToolInstance` (`featureId`)");
        // Non-unique index on mapId so cascades from Map and lookups by map do not scan the whole
        // table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ToolInstance_mapId` ON `ToolInstance` (`mapId`)");
        // Geometry uses featureId both as its primary key and as its foreign key to ToolInstance,
        // so there is at most one geometry per feature, and it disappears when the feature, or its
        // map, is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Geometry` (`featureId` TEXT NOT NULL, `type` TEXT, `coordinatesData` TEXT NOT NULL, PRIMARY KEY(`featureId`), FOREIGN KEY(`featureId`) REFERENCES `ToolInstance`(`featureId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Geometry_featureId` ON `Geometry` (`featureId`)");
        // Settings is keyed by id with all text columns NOT NULL; nothing references it and it
        // references nothing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Settings` (`id` INTEGER NOT NULL, `parcelsApiUrl` TEXT NOT NULL, `shareBaseURL` TEXT NOT NULL, `hexagonSharedURL` TEXT NOT NULL, `homeMapDefaultBasemap` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Layer rows use a three-part key (id, key, label), so the same id may repeat as long as
        // key or label differ. The nullable groupId and categorization columns carry no foreign
        // key, so no cascade links these rows to OverlayCategory.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MaprightLayer` (`id` INTEGER NOT NULL, `key` TEXT NOT NULL, `serializedStates` TEXT NOT NULL, `layerIndex` INTEGER, `label` TEXT NOT NULL, `listIndex` INTEGER, `layerSubgroup` TEXT, `minZoom` INTEGER, `maxZoom` INTEGER, `stateIds` TEXT NOT NULL, `sources` TEXT NOT NULL, `layers` TEXT NOT NULL, `overlayDescription` TEXT NOT NULL, `legends` TEXT NOT NULL, `groupId` INTEGER, `categorization` TEXT, `thumbnail` TEXT, PRIMARY KEY(`id`, `key`, `label`))");
        // AUTOINCREMENT makes SQLite hand out ids from the sqlite_sequence counter, so ids are
        // never reused, even after clearAllTables deletes every row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OverlayLegend` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `thumbnailUrl` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `OverlayCategory` (`id` INTEGER NOT NULL, `name` TEXT, `subtitle` TEXT, `categoryDescription` TEXT, `overlays` TEXT, `iconUrl` TEXT, `exploreSectionBackgroundUrl` TEXT, `includeInExploreSection` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Only an auto-assigned id and a nullable flag are stored; any link to categories or
        // layers lives in other columns or code, not in a foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CategorizedOverlay` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enabledByDefault` INTEGER)");
        // Filter has the triple key (id, type, mapId) and no foreign key to Map, so deleting a map
        // leaves its filters, and through them the tool-style rows, in place unless code removes
        // them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Filter` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `name` TEXT, `mapId` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`, `mapId`))");
        // PhotoInfo stores a nullable mapId without a foreign key, so photo rows are not touched
        // by map deletion, unlike MapLocalPhotos further down.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PhotoInfo` (`id` INTEGER NOT NULL, `mapId` INTEGER, `image` TEXT NOT NULL, `needsRemove` INTEGER, `showInGallery` INTEGER, PRIMARY KEY(`id`))");
        // The tool-style tables share one column layout and reference Filter through the triple
        // (filterId, filterType, filterMapId). filterId and filterType are nullable, and SQLite
        // does not enforce a composite foreign key when any child column is NULL, so a row such as
        // (filterId NULL, filterType NULL, filterMapId 5) is never checked or cascaded.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ToolPolygon` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `styleData` TEXT, `userId` INTEGER, `predefined` INTEGER NOT NULL, `code` TEXT NOT NULL, `color` TEXT, `toolboxId` INTEGER, `visibleInToolbox` INTEGER NOT NULL, `detailsData` TEXT, `filterId` INTEGER, `filterType` TEXT, `filterMapId` INTEGER NOT NULL, `newId` TEXT, `oldId` TEXT, `originalId` TEXT, `url` TEXT, PRIMARY KEY(`id`, `type`, `filterMapId`), FOREIGN KEY(`filterId`, `filterType`, `filterMapId`) REFERENCES `Filter`(`id`, `type`, `mapId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the three foreign-key columns in the same order as the REFERENCES clause, so
        // cascades from Filter can find child rows without a full scan; the validator expects this
        // name and column order.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ToolPolygon_filterId_filterType_filterMapId` ON `ToolPolygon` (`filterId`, `filterType`, `filterMapId`)");
        // Same layout and Filter reference as ToolPolygon; the primary key (id, type, filterMapId)
        // lets one tool id appear once per type and map.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ToolPolyline` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `styleData` TEXT, `userId` INTEGER, `predefined` INTEGER NOT NULL, `code` TEXT NOT NULL, `color` TEXT, `toolboxId` INTEGER, `visibleInToolbox` INTEGER NOT NULL, `detailsData` TEXT, `filterId` INTEGER, `filterType` TEXT, `filterMapId` INTEGER NOT NULL, `newId` TEXT, `oldId` TEXT, `originalId` TEXT, `url` TEXT, PRIMARY KEY(`id`, `type`, `filterMapId`), FOREIGN KEY(`filterId`, `filterType`, `filterMapId`) REFERENCES `Filter`(`id`, `type`, `mapId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ToolPolyline_filterId_filterType_filterMapId` ON `ToolPolyline` (`filterId`, `filterType`, `filterMapId`)");
        // Identical structure again; a column added to one tool-style table is not added to the
        // others automatically, and each has its own expected TableInfo below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ToolCirclePolygon` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `styleData` TEXT, `userId` INTEGER, `predefined` INTEGER NOT NULL, `code` TEXT NOT NULL, `color` TEXT, `toolboxId` INTEGER, `visibleInToolbox` INTEGER NOT NULL, `detailsData` TEXT, `filterId` INTEGER, `filterType` TEXT, `filterMapId` INTEGER NOT NULL, `newId` TEXT, `oldId` TEXT, `originalId` TEXT, `url` TEXT, PRIMARY KEY(`id`, `type`, `filterMapId`), FOREIGN KEY(`filterId`, `filterType`, `filterMapId`) REFERENCES `Filter`(`id`, `type`, `mapId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ToolCirclePolygon_filterId_filterType_filterMapId` ON `ToolCirclePolygon` (`filterId`, `filterType`, `filterMapId`)");
        // ToolIcon has the shared tool columns plus shape, shapeLess and colorLess at the front.
        // Column order in this statement is irrelevant to validation, because TableInfo keys
        // columns by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ToolIcon` (`shape` TEXT, `shapeLess` INTEGER NOT NULL, `colorLess` INTEGER, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `styleData` TEXT, `userId` INTEGER, `predefined` INTEGER NOT NULL, `code` TEXT NOT NULL, `color` TEXT, `toolboxId` INTEGER, `visibleInToolbox` INTEGER NOT NULL, `detailsData` TEXT, `filterId` INTEGER, `filterType` TEXT, `filterMapId` INTEGER NOT NULL, `newId` TEXT, `oldId` TEXT, `originalId` TEXT, `url` TEXT, PRIMARY KEY(`id`, `type`, `filterMapId`), FOREIGN KEY(`filterId`, `filterType`, `filterMapId`) REFERENCES `Filter`(`id`, `type`, `mapId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ToolIcon_filterId_filterType_filterMapId` ON `ToolIcon` (`filterId`, `filterType`, `filterMapId`)");
        // Labels use the shared tool layout with the same composite key and Filter cascade.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ToolLabel` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `styleData` TEXT, `userId` INTEGER, `predefined` INTEGER NOT NULL, `code` TEXT NOT NULL, `color` TEXT, `toolboxId` INTEGER, `visibleInToolbox` INTEGER NOT NULL, `detailsData` TEXT, `filterId` INTEGER, `filterType` TEXT, `filterMapId` INTEGER NOT NULL, `newId` TEXT, `oldId` TEXT, `originalId` TEXT, `url` TEXT, PRIMARY KEY(`id`, `type`, `filterMapId`), FOREIGN KEY(`filterId`, `filterType`, `filterMapId`) REFERENCES `Filter`(`id`, `type`, `mapId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ToolLabel_filterId_filterType_filterMapId` ON `ToolLabel` (`filterId`, `filterType`, `filterMapId`)");
        // Georeference tools also follow the shared layout, including the nullable filter columns
        // that exempt a row from the foreign-key check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ToolGeoreference` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `styleData` TEXT, `userId` INTEGER, `predefined` INTEGER NOT NULL, `code` TEXT NOT NULL, `color` TEXT, `toolboxId` INTEGER, `visibleInToolbox` INTEGER NOT NULL, `detailsData` TEXT, `filterId` INTEGER, `filterType` TEXT, `filterMapId` INTEGER NOT NULL, `newId` TEXT, `oldId` TEXT, `originalId` TEXT, `url` TEXT, PRIMARY KEY(`id`, `type`, `filterMapId`), FOREIGN KEY(`filterId`, `filterType`, `filterMapId`) REFERENCES `Filter`(`id`, `type`, `mapId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ToolGeoreference_filterId_filterType_filterMapId` ON `ToolGeoreference` (`filterId`, `filterType`, `filterMapId`)");
        // Tour points get ids from AUTOINCREMENT and require latitude, longitude and a createdAt
        // text value on every insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TourLocation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `createdAt` TEXT NOT NULL)");
        // SubscriptionPlan is keyed by userId, so at most one plan row exists per user and
        // inserting another for the same user conflicts. boldPromotionalItems defaults to the text
        // '[]', which is what rows receive when the column is omitted, and the validator expects
        // the quoted default string.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionPlan` (`userId` INTEGER NOT NULL, `planId` INTEGER, `basePlanName` TEXT, `basePlanCode` TEXT, `active` INTEGER, `description` TEXT, `availableInGooglePlay` INTEGER, `enabledPromotionalItems` TEXT NOT NULL, `disabledPromotionalItems` TEXT NOT NULL, `highlightedPromotionalItems` TEXT NOT NULL, `boldPromotionalItems` TEXT NOT NULL DEFAULT '[]', `planGroup` TEXT, `groupName` TEXT, `groupDescription` TEXT, `storeMonthlyCode` TEXT, `storeAnnualCode` TEXT, `planMonthlyId` TEXT, `planAnnualId` TEXT, `canCreateMapsEnabled` INTEGER, `canUseHomeMap` INTEGER, `canViewProfilePinList` INTEGER, `canViewSharedLayers` INTEGER, `drawingFeaturesEnabled` INTEGER, `drivingDirectionsEnabled` INTEGER, `mapSharingEnabled` INTEGER, `maxCustomsMaps` INTEGER, `offlineMapCreationEnabled` INTEGER, `privatePropertyInfoEnabled` INTEGER, `shareIndividualMarkupsEnabled` INTEGER, PRIMARY KEY(`userId`))");
        // Also keyed by userId, which keeps the UserAndSubscription view to one row per user.
        // There is no foreign key to User, so deleting a user leaves this row behind.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserSubscription` (`userId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `status` TEXT, `startedAt` TEXT, `expiredAt` TEXT, `remainingTrialDays` INTEGER, `planInfoId` INTEGER, `planInfoName` TEXT, `planInfoDescription` TEXT, `planInfoCode` TEXT, `source` TEXT, PRIMARY KEY(`userId`))");
        // Team rows are keyed by teamId with role and teamName required; no table references them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Team` (`teamId` INTEGER NOT NULL, `role` TEXT NOT NULL, `teamName` TEXT NOT NULL, PRIMARY KEY(`teamId`))");
        // Video rows have two cascading parents: deleting either the map (mapId) or the tool
        // instance (featureId) removes the row. The table name is lower-case, and the same
        // spelling must be used in the drop, delete, validation and tracker lists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `video` (`id` TEXT NOT NULL, `mapId` INTEGER NOT NULL, `featureId` TEXT NOT NULL, `videoLink` TEXT, `mediaIndex` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`mapId`) REFERENCES `Map`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`featureId`) REFERENCES `ToolInstance`(`featureId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Icons get AUTOINCREMENT ids; overlayGroupId is the only required field and has no
        // foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OverlayInfoIcon` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `overlayGroupId` TEXT NOT NULL, `name` TEXT, `iconUrl` TEXT, `key` TEXT, `type` TEXT, `suffix` TEXT)");
        // MapCamera uses mapId as key and foreign key, so each map has at most one saved camera,
        // removed with the map. The four bbox columns default to 0.0, so a row written without a
        // box reads as 0.0 on every side.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MapCamera` (`mapId` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `zoom` REAL NOT NULL, `bearing` REAL NOT NULL, `pitch` REAL NOT NULL, `bboxNorthLat` REAL NOT NULL DEFAULT 0.0, `bboxSouthLat` REAL NOT NULL DEFAULT 0.0, `bboxEastLng` REAL NOT NULL DEFAULT 0.0, `bboxWestLng` REAL NOT NULL DEFAULT 0.0, PRIMARY KEY(`mapId`), FOREIGN KEY(`mapId`) REFERENCES `Map`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One local-change record per map, removed with the map. The three flags declare DEFAULT
        // false; the literal text false is what the validator expects back from SQLite for these
        // defaults.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MapLocalChanges` (`mapId` INTEGER NOT NULL, `isUploading` INTEGER NOT NULL, `hasConflict` INTEGER NOT NULL DEFAULT false, `shouldOverwriteRemoteWithLocal` INTEGER NOT NULL DEFAULT false, `mapIsCorrputed` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`mapId`), FOREIGN KEY(`mapId`) REFERENCES `Map`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unlike MapCamera, this table has its own AUTOINCREMENT id, so a map may own many local
        // photo rows; all are removed when the map is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MapLocalPhotos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mapId` INTEGER NOT NULL, `localPath` TEXT NOT NULL, FOREIGN KEY(`mapId`) REFERENCES `Map`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index that supports per-map lookups and the cascade from Map.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_MapLocalPhotos_mapId` ON `MapLocalPhotos` (`mapId`)");
        // Audit entries are keyed by editId and cascade from Map. featureId has no foreign key, so
        // an entry survives deletion of its tool instance while its map exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FeatureAudit` (`editId` TEXT NOT NULL, `mapId` INTEGER NOT NULL, `featureId` TEXT NOT NULL, `editType` TEXT NOT NULL, `originatedAt` TEXT NOT NULL, `geoJson` TEXT, PRIMARY KEY(`editId`), FOREIGN KEY(`mapId`) REFERENCES `Map`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The index name does not follow the index_Table_column pattern of the others; the
        // validator in onValidateSchema expects exactly this name.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_feature_audit_mapId` ON `FeatureAudit` (`mapId`)");
        // Entitlements are keyed by their code text, with one required integer quota per code.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntitlement` (`code` TEXT NOT NULL, `quota` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        // UserAndSubscription gives one row per user: the LEFT JOIN keeps users with no
        // UserSubscription row, whose planInfoCode, planInfoName and status come back NULL, and
        // url is exposed as avatar. The statement text must stay identical to the string in
        // onValidateSchema, since views are checked by comparing stored SQL.
        db.execSQL("CREATE VIEW `UserAndSubscription` AS SELECT  \n        u.id AS userId, u.firstName, u.lastName, u.email, u.phone, u.address,  u.website, \n        u.defaultState, u.role, u.authenticationToken, u.oauthProvider, u.url AS avatar, u.createdAt, \n        sub.planInfoCode, sub.planInfoName, sub.status \n        FROM User AS u \n        LEFT JOIN UserSubscription AS sub \n        ON u.id = sub.userId");
        // Joins Map only when the dashboard item's type is 'MAP', so for a row like (7, 'FOLDER')
        // every map and local-change column is NULL even if a map with id 7 exists.
        // MapLocalChanges joins through m.id, so it is also NULL when no map matched. ORDER BY
        // di.rowid returns items in insertion order.
        db.execSQL("CREATE VIEW `DashboardItemWithOfflineAndSyncInfo` AS SELECT\n          di.*,\n          m.lastUpdateOnline,\n          m.savedForOffline,\n          m.savedOfflineLayers,\n          m.offlineData,\n          m.offlineRegionLocation,\n          mlc.isUploading,\n          mlc.hasConflict\n      FROM\n          DashboardItem di\n      LEFT JOIN\n          Map m ON di.id = m.id AND di.type = 'MAP'\n      LEFT JOIN\n          MapLocalChanges mlc ON m.id = mlc.mapId\n      ORDER BY\n          di.rowid");
        // Room's own bookkeeping table; it stores the schema identity hash that is compared with
        // the expected hash each time the database opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one row. The hash must equal the first
        // hash passed to RoomOpenHelper at the end of the delegate; if the two differ, opening the
        // file fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f800ed50110835a42250e48689b0a2a8')");
      }

      // Used only for destructive migration, when no migration path exists and the builder allows
      // falling back. Every table and both views are dropped and then rebuilt by createAllTables,
      // so all local data is lost.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Parents such as User and Map are dropped before their children. Dropping a table
        // performs an implicit delete, which with foreign keys on can cascade into child tables
        // that are dropped on the following lines anyway.
        db.execSQL("DROP TABLE IF EXISTS `Basemap`");
        db.execSQL("DROP TABLE IF EXISTS `User`");
        db.execSQL("DROP TABLE IF EXISTS `DashboardItem`");
        db.execSQL("DROP TABLE IF EXISTS `LastUpdates`");
        db.execSQL("DROP TABLE IF EXISTS `SharedMapItem`");
        db.execSQL("DROP TABLE IF EXISTS `Map`");
        db.execSQL("DROP TABLE IF EXISTS `ToolInstance`");
        db.execSQL("DROP TABLE IF EXISTS `Geometry`");
        db.execSQL("DROP TABLE IF EXISTS `Settings`");
        db.execSQL("DROP TABLE IF EXISTS `MaprightLayer`");
        db.execSQL("DROP TABLE IF EXISTS `OverlayLegend`");
        db.execSQL("DROP TABLE IF EXISTS `OverlayCategory`");
        db.execSQL("DROP TABLE IF EXISTS `CategorizedOverlay`");
        db.execSQL("DROP TABLE IF EXISTS `Filter`");
        db.execSQL("DROP TABLE IF EXISTS `PhotoInfo`");
        db.execSQL("DROP TABLE IF EXISTS `ToolPolygon`");
        db.execSQL("DROP TABLE IF EXISTS `ToolPolyline`");
        db.execSQL("DROP TABLE IF EXISTS `ToolCirclePolygon`");
        db.execSQL("DROP TABLE IF EXISTS `ToolIcon`");
        db.execSQL("DROP TABLE IF EXISTS `ToolLabel`");
        db.execSQL("DROP TABLE IF EXISTS `ToolGeoreference`");
        db.execSQL("DROP TABLE IF EXISTS `TourLocation`");
        db.execSQL("DROP TABLE IF EXISTS `SubscriptionPlan`");
        db.execSQL("DROP TABLE IF EXISTS `UserSubscription`");
        db.execSQL("DROP TABLE IF EXISTS `Team`");
        db.execSQL("DROP TABLE IF EXISTS `video`");
        db.execSQL("DROP TABLE IF EXISTS `OverlayInfoIcon`");
        db.execSQL("DROP TABLE IF EXISTS `MapCamera`");
        db.execSQL("DROP TABLE IF EXISTS `MapLocalChanges`");
        db.execSQL("DROP TABLE IF EXISTS `MapLocalPhotos`");
        db.execSQL("DROP TABLE IF EXISTS `FeatureAudit`");
        db.execSQL("DROP TABLE IF EXISTS `UserEntitlement`");
        // Views are dropped last; they hold no rows, and SQLite does not remove a view when its
        // base tables are dropped.
        db.execSQL("DROP VIEW IF EXISTS `UserAndSubscription`");
        db.execSQL("DROP VIEW IF EXISTS `DashboardItemWithOfflineAndSyncInfo`");
        // Callbacks registered on the builder are told the schema was wiped, after the drops and
        // before the tables are recreated. A null list means the builder had none, so the loop is
        // skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs once, after the schema has been created on an empty file, letting builder callbacks
      // seed rows into the new tables; it is not called on later opens.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migrate step and validation have passed.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Publishes the open connection to RoomDatabase; code that reaches the database before
        // this point would have no connection to use.
        mDatabase = db;
        // SQLite turns foreign-key enforcement off by default for each connection, so without this
        // line none of the ON DELETE CASCADE rules in the schema would act. It comes before the
        // callbacks so their writes are already checked.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the change-tracking triggers and tables on this connection before any callback
        // runs, so writes made by callbacks also reach observers.
        internalInitInvalidationTracker(db);
        // Builder callbacks run last, once the connection, foreign keys and tracking are all
        // ready.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Called before migrations run; it removes Room's sync triggers for full-text tables so a
      // migration can alter those tables freely. This schema creates no full-text tables, so there
      // may be nothing to remove.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing has to happen after migrations; the schema check that follows is done by
      // onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Called after migrations to confirm that the file matches the schema this code expects.
      // Each table's expected shape is built in memory, then read back from SQLite and compared;
      // the first mismatch returns an invalid result naming the table and its entity class, with
      // the expected and found descriptions, which Room turns into an open failure.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The HashMap capacity equals the column count, 8 here; it only sizes the map, and a wrong
        // number would not affect the result.
        final HashMap<String, TableInfo.Column> _columnsBasemap = new HashMap<String, TableInfo.Column>(8);
        // Column arguments in order: name, SQL type, NOT NULL flag, position in the primary key (1
        // for the first key column, 0 for columns outside the key), default value text or null,
        // and where the description came from.
        _columnsBasemap.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasemap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasemap.put("sources", new TableInfo.Column("sources", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasemap.put("layers", new TableInfo.Column("layers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasemap.put("layerImage", new TableInfo.Column("layerImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasemap.put("maxMapZoom", new TableInfo.Column("maxMapZoom", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasemap.put("customDiscoverZooms", new TableInfo.Column("customDiscoverZooms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasemap.put("customShareZooms", new TableInfo.Column("customShareZooms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set stands for "no foreign keys"; a foreign key present in the file but missing
        // here, or the reverse, fails the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBasemap = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBasemap = new HashSet<TableInfo.Index>(0);
        // The expected description combines name, columns, foreign keys and indices; each of the
        // three parts takes part in the comparison.
        final TableInfo _infoBasemap = new TableInfo("Basemap", _columnsBasemap, _foreignKeysBasemap, _indicesBasemap);
        final TableInfo _existingBasemap = TableInfo.read(db, "Basemap");
        // Any difference, whether type, nullability, key position, default, foreign key or index,
        // stops validation here; the tables after this one are not checked on that run.
        if (!_infoBasemap.equals(_existingBasemap)) {
          // The message names the table, then in brackets the entity class it maps to, then prints
          // both descriptions so a developer can diff them when a migration left the schema wrong.
          return new RoomOpenHelper.ValidationResult(false, "Basemap(com.garritix.database.model.map.layer.basemap.BasemapEntity).\n"
                  + " Expected:\n" + _infoBasemap + "\n"
                  + " Found:\n" + _existingBasemap);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(20);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("liteMapId", new TableInfo.Column("liteMapId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("defaultState", new TableInfo.Column("defaultState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("admin", new TableInfo.Column("admin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("authenticationToken", new TableInfo.Column("authenticationToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("onTrial", new TableInfo.Column("onTrial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("signUpTracking", new TableInfo.Column("signUpTracking", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("skippedPayment", new TableInfo.Column("skippedPayment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("oauthProvider", new TableInfo.Column("oauthProvider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.garritix.database.model.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Expected shape of DashboardItem; its two key columns appear as positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsDashboardItem = new HashMap<String, TableInfo.Column>(12);
        _columnsDashboardItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 makes type the second part of the composite key; listing it as 0 or swapping
        // its position with id would fail against a file created from the (id, type) statement.
        _columnsDashboardItem.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardItem.put("parentDashboardItem", new TableInfo.Column("parentDashboardItem", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardItem.put("toolboxSlug", new TableInfo.Column("toolboxSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardItem.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardItem.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardItem.put("county", new TableInfo.Column("county", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardItem.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardItem.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardItem.put("creatorId", new TableInfo.Column("creatorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardItem.put("teamId", new TableInfo.Column("teamId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDashboardItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDashboardItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDashboardItem = new TableInfo("DashboardItem", _columnsDashboardItem, _foreignKeysDashboardItem, _indicesDashboardItem);
        final TableInfo _existingDashboardItem = TableInfo.read(db, "DashboardItem");
        if (!_infoDashboardItem.equals(_existingDashboardItem)) {
          return new RoomOpenHelper.ValidationResult(false, "DashboardItem(com.garritix.android.db.model.DashboardItemEntity).\n"
                  + " Expected:\n" + _infoDashboardItem + "\n"
                  + " Found:\n" + _existingDashboardItem);
        }
        final HashMap<String, TableInfo.Column> _columnsLastUpdates = new HashMap<String, TableInfo.Column>(4);
        _columnsLastUpdates.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastUpdates.put("overlaysLastUpdate", new TableInfo.Column("overlaysLastUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastUpdates.put("settingsVersion", new TableInfo.Column("settingsVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is the string "0", matching the DEFAULT 0 text in the CREATE statement; if
        // the SQL default changes, this string must change with it.
        _columnsLastUpdates.put("assetsLastUpdate", new TableInfo.Column("assetsLastUpdate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastUpdates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastUpdates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastUpdates = new TableInfo("LastUpdates", _columnsLastUpdates, _foreignKeysLastUpdates, _indicesLastUpdates);
        final TableInfo _existingLastUpdates = TableInfo.read(db, "LastUpdates");
        if (!_infoLastUpdates.equals(_existingLastUpdates)) {
          return new RoomOpenHelper.ValidationResult(false, "LastUpdates(com.garritix.android.model.settings.LastUpdatesEntity).\n"
                  + " Expected:\n" + _infoLastUpdates + "\n"
                  + " Found:\n" + _existingLastUpdates);
        }
        final HashMap<String, TableInfo.Column> _columnsSharedMapItem = new HashMap<String, TableInfo.Column>(10);
        _columnsSharedMapItem.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedMapItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedMapItem.put("toolboxSlug", new TableInfo.Column("toolboxSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedMapItem.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedMapItem.put("ownerEmail", new TableInfo.Column("ownerEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedMapItem.put("ownerName", new TableInfo.Column("ownerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedMapItem.put("sharedWithEmail", new TableInfo.Column("sharedWithEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedMapItem.put("isSharedFromService", new TableInfo.Column("isSharedFromService", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Same default check for isUnbranded; NOT NULL and the "0" default must agree with the
        // SharedMapItem statement.
        _columnsSharedMapItem.put("isUnbranded", new TableInfo.Column("isUnbranded", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedMapItem.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSharedMapItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSharedMapItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSharedMapItem = new TableInfo("SharedMapItem", _columnsSharedMapItem, _foreignKeysSharedMapItem, _indicesSharedMapItem);
        final TableInfo _existingSharedMapItem = TableInfo.read(db, "SharedMapItem");
        if (!_infoSharedMapItem.equals(_existingSharedMapItem)) {
          return new RoomOpenHelper.ValidationResult(false, "SharedMapItem(com.garritix.android.model.dashboard.SharedMapItem).\n"
                  + " Expected:\n" + _infoSharedMapItem + "\n"
                  + " Found:\n" + _existingSharedMapItem);
        }
        // Expected shape of Map, 28 columns; nullability is checked column by column, so changing
        // an entity field between nullable and non-null needs a migration that rebuilds the table.
        final HashMap<String, TableInfo.Column> _columnsMap = new HashMap<String, TableInfo.Column>(28);
        _columnsMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("layer", new TableInfo.Column("layer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("county", new TableInfo.Column("county", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("acres", new TableInfo.Column("acres", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("toolboxId", new TableInfo.Column("toolboxId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("toolboxSlug", new TableInfo.Column("toolboxSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("activeFilterId", new TableInfo.Column("activeFilterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("activeFilterType", new TableInfo.Column("activeFilterType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("customLayers", new TableInfo.Column("customLayers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("savedOfflineLayers", new TableInfo.Column("savedOfflineLayers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("sharedLayers", new TableInfo.Column("sharedLayers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("sharedEnabledLayers", new TableInfo.Column("sharedEnabledLayers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("creatorId", new TableInfo.Column("creatorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("lastUpdateOnline", new TableInfo.Column("lastUpdateOnline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("showContactInfo", new TableInfo.Column("showContactInfo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("temporaryToolsIds", new TableInfo.Column("temporaryToolsIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("temporaryOldToolsIds", new TableInfo.Column("temporaryOldToolsIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("savedForOffline", new TableInfo.Column("savedForOffline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("offlineData", new TableInfo.Column("offlineData", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("offlineRegionLocation", new TableInfo.Column("offlineRegionLocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // One foreign key is expected: the creatorId link to User.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMap = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE action,
        // the child columns and the parent columns; here CASCADE on delete and NO ACTION on
        // update, as in the CREATE statement.
        _foreignKeysMap.add(new TableInfo.ForeignKey("User", "CASCADE", "NO ACTION", Arrays.asList("creatorId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMap = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMap = new TableInfo("Map", _columnsMap, _foreignKeysMap, _indicesMap);
        final TableInfo _existingMap = TableInfo.read(db, "Map");
        if (!_infoMap.equals(_existingMap)) {
          return new RoomOpenHelper.ValidationResult(false, "Map(com.garritix.android.model.map.MapEntity).\n"
                  + " Expected:\n" + _infoMap + "\n"
                  + " Found:\n" + _existingMap);
        }
        final HashMap<String, TableInfo.Column> _columnsToolInstance = new HashMap<String, TableInfo.Column>(5);
        _columnsToolInstance.put("featureId", new TableInfo.Column("featureId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolInstance.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolInstance.put("mapId", new TableInfo.Column("mapId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolInstance.put("propertiesData", new TableInfo.Column("propertiesData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolInstance.put("photosData", new TableInfo.Column("photosData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ToolInstance expects its single foreign key to Map on mapId.
        final HashSet<TableInfo.ForeignKey> _foreignKeysToolInstance = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysToolInstance.add(new TableInfo.ForeignKey("Map", "CASCADE", "NO ACTION", Arrays.asList("mapId"), Arrays.asList("id")));
        // Both indices must exist: the unique one on featureId and the plain one on mapId; the
        // lists give the column order and a sort direction for each column.
        final HashSet<TableInfo.Index> _indicesToolInstance = new HashSet<TableInfo.Index>(2);
        // Index arguments: name, unique flag, columns, and an ASC or DESC entry per column.
        _indicesToolInstance.add(new TableInfo.Index("index_ToolInstance_featureId", true, Arrays.asList("featureId"), Arrays.asList("ASC")));
        _indicesToolInstance.add(new TableInfo.Index("index_ToolInstance_mapId", false, Arrays.asList("mapId"), Arrays.asList("ASC")));
        final TableInfo _infoToolInstance = new TableInfo("ToolInstance", _columnsToolInstance, _foreignKeysToolInstance, _indicesToolInstance);
        final TableInfo _existingToolInstance = TableInfo.read(db, "ToolInstance");
        if (!_infoToolInstance.equals(_existingToolInstance)) {
          return new RoomOpenHelper.ValidationResult(false, "ToolInstance(com.garritix.android.model.map.ToolInstanceEntity).\n"
                  + " Expected:\n" + _infoToolInstance + "\n"
                  + " Found:\n" + _existingToolInstance);
        }
        final HashMap<String, TableInfo.Column> _columnsGeometry = new HashMap<String, TableInfo.Column>(3);
        _columnsGeometry.put("featureId", new TableInfo.Column("featureId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeometry.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeometry.put("coordinatesData", new TableInfo.Column("coordinatesData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Geometry's featureId appears both in the column map as key position 1 and in this
        // foreign key to ToolInstance.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeometry = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGeometry.add(new TableInfo.ForeignKey("ToolInstance", "CASCADE", "NO ACTION", Arrays.asList("featureId"), Arrays.asList("featureId")));
        final HashSet<TableInfo.Index> _indicesGeometry = new HashSet<TableInfo.Index>(1);
        // The unique index on featureId is expected even though featureId is already the primary
        // key.
        _indicesGeometry.add(new TableInfo.Index("index_Geometry_featureId", true, Arrays.asList("featureId"), Arrays.asList("ASC")));
        final TableInfo _infoGeometry = new TableInfo("Geometry", _columnsGeometry, _foreignKeysGeometry, _indicesGeometry);
        final TableInfo _existingGeometry = TableInfo.read(db, "Geometry");
        if (!_infoGeometry.equals(_existingGeometry)) {
          return new RoomOpenHelper.ValidationResult(false, "Geometry(com.garritix.android.model.map.GeometryEntity).\n"
                  + " Expected:\n" + _infoGeometry + "\n"
                  + " Found:\n" + _existingGeometry);
        }
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(5);
        _columnsSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("parcelsApiUrl", new TableInfo.Column("parcelsApiUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("shareBaseURL", new TableInfo.Column("shareBaseURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("hexagonSharedURL", new TableInfo.Column("hexagonSharedURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("homeMapDefaultBasemap", new TableInfo.Column("homeMapDefaultBasemap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettings = new TableInfo("Settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(db, "Settings");
        if (!_infoSettings.equals(_existingSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "Settings(com.garritix.android.model.settings.Settings).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        // Expected shape of the layer table with a three-part key; the key positions are id 1, key
        // 2 and label 3.
        final HashMap<String, TableInfo.Column> _columnsMaprightLayer = new HashMap<String, TableInfo.Column>(17);
        _columnsMaprightLayer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaprightLayer.put("key", new TableInfo.Column("key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaprightLayer.put("serializedStates", new TableInfo.Column("serializedStates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaprightLayer.put("layerIndex", new TableInfo.Column("layerIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // label carries key position 3; columns that are not in the key keep 0.
        _columnsMaprightLayer.put("label", new TableInfo.Column("label", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaprightLayer.put("listIndex", new TableInfo.Column("listIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaprightLayer.put("layerSubgroup", new TableInfo.Column("layerSubgroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaprightLayer.put("minZoom", new TableInfo.Column("minZoom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaprightLayer.put("maxZoom", new TableInfo.Column("maxZoom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaprightLayer.put("stateIds", new TableInfo.Column("stateIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaprightLayer.put("sources", new TableInfo.Column("sources", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaprightLayer.put("layers", new TableInfo.Column("layers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaprightLayer.put("overlayDescription", new TableInfo.Column("overlayDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaprightLayer.put("legends", new TableInfo.Column("legends", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaprightLayer.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaprightLayer.put("categorization", new TableInfo.Column("categorization", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaprightLayer.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaprightLayer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaprightLayer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaprightLayer = new TableInfo("MaprightLayer", _columnsMaprightLayer, _foreignKeysMaprightLayer, _indicesMaprightLayer);
        final TableInfo _existingMaprightLayer = TableInfo.read(db, "MaprightLayer");
        if (!_infoMaprightLayer.equals(_existingMaprightLayer)) {
          return new RoomOpenHelper.ValidationResult(false, "MaprightLayer(com.garritix.android.model.layer.mapright.Overlay).\n"
                  + " Expected:\n" + _infoMaprightLayer + "\n"
                  + " Found:\n" + _existingMaprightLayer);
        }
        // An AUTOINCREMENT id still shows up as a plain INTEGER primary key at position 1;
        // AUTOINCREMENT itself does not appear in this description.
        final HashMap<String, TableInfo.Column> _columnsOverlayLegend = new HashMap<String, TableInfo.Column>(3);
        _columnsOverlayLegend.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOverlayLegend.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOverlayLegend.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOverlayLegend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOverlayLegend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOverlayLegend = new TableInfo("OverlayLegend", _columnsOverlayLegend, _foreignKeysOverlayLegend, _indicesOverlayLegend);
        final TableInfo _existingOverlayLegend = TableInfo.read(db, "OverlayLegend");
        if (!_infoOverlayLegend.equals(_existingOverlayLegend)) {
          return new RoomOpenHelper.ValidationResult(false, "OverlayLegend(com.garritix.android.model.layer.mapright.OverlayLegend).\n"
                  + " Expected:\n" + _infoOverlayLegend + "\n"
                  + " Found:\n" + _existingOverlayLegend);
        }
        final HashMap<String, TableInfo.Column> _columnsOverlayCategory = new HashMap<String, TableInfo.Column>(8);
        _columnsOverlayCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOverlayCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOverlayCategory.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOverlayCategory.put("categoryDescription", new TableInfo.Column("categoryDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOverlayCategory.put("overlays", new TableInfo.Column("overlays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOverlayCategory.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOverlayCategory.put("exploreSectionBackgroundUrl", new TableInfo.Column("exploreSectionBackgroundUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOverlayCategory.put("includeInExploreSection", new TableInfo.Column("includeInExploreSection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOverlayCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOverlayCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOverlayCategory = new TableInfo("OverlayCategory", _columnsOverlayCategory, _foreignKeysOverlayCategory, _indicesOverlayCategory);
        final TableInfo _existingOverlayCategory = TableInfo.read(db, "OverlayCategory");
        if (!_infoOverlayCategory.equals(_existingOverlayCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "OverlayCategory(com.garritix.android.model.layer.mapright.OverlayCategory).\n"
                  + " Expected:\n" + _infoOverlayCategory + "\n"
                  + " Found:\n" + _existingOverlayCategory);
        }
        // Two-column table; the capacity 2 matches its id and enabledByDefault columns.
        final HashMap<String, TableInfo.Column> _columnsCategorizedOverlay = new HashMap<String, TableInfo.Column>(2);
        _columnsCategorizedOverlay.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorizedOverlay.put("enabledByDefault", new TableInfo.Column("enabledByDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategorizedOverlay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategorizedOverlay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategorizedOverlay = new TableInfo("CategorizedOverlay", _columnsCategorizedOverlay, _foreignKeysCategorizedOverlay, _indicesCategorizedOverlay);
        final TableInfo _existingCategorizedOverlay = TableInfo.read(db, "CategorizedOverlay");
        if (!_infoCategorizedOverlay.equals(_existingCategorizedOverlay)) {
          return new RoomOpenHelper.ValidationResult(false, "CategorizedOverlay(com.garritix.android.model.layer.mapright.CategorizedOverlay).\n"
                  + " Expected:\n" + _infoCategorizedOverlay + "\n"
                  + " Found:\n" + _existingCategorizedOverlay);
        }
        final HashMap<String, TableInfo.Column> _columnsFilter = new HashMap<String, TableInfo.Column>(4);
        _columnsFilter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilter.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilter.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // mapId is the third key column of Filter; the tool-style tables point their triple
        // foreign key at exactly (id, type, mapId) in this order.
        _columnsFilter.put("mapId", new TableInfo.Column("mapId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilter = new TableInfo("Filter", _columnsFilter, _foreignKeysFilter, _indicesFilter);
        final TableInfo _existingFilter = TableInfo.read(db, "Filter");
        if (!_infoFilter.equals(_existingFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "Filter(com.garritix.android.model.filter.FilterEntity).\n"
                  + " Expected:\n" + _infoFilter + "\n"
                  + " Found:\n" + _existingFilter);
        }
        // PhotoInfo expects no foreign keys, matching its CREATE statement that has no REFERENCES
        // clause.
        final HashMap<String, TableInfo.Column> _columnsPhotoInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsPhotoInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoInfo.put("mapId", new TableInfo.Column("mapId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoInfo.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoInfo.put("needsRemove", new TableInfo.Column("needsRemove", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoInfo.put("showInGallery", new TableInfo.Column("showInGallery", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotoInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotoInfo = new TableInfo("PhotoInfo", _columnsPhotoInfo, _foreignKeysPhotoInfo, _indicesPhotoInfo);
        final TableInfo _existingPhotoInfo = TableInfo.read(db, "PhotoInfo");
        if (!_infoPhotoInfo.equals(_existingPhotoInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "PhotoInfo(com.garritix.database.model.map.PhotoInfoEntity).\n"
                  + " Expected:\n" + _infoPhotoInfo + "\n"
                  + " Found:\n" + _existingPhotoInfo);
        }
        // Expected shape of ToolPolygon: 18 columns with key positions id 1, type 2 and
        // filterMapId 3.
        final HashMap<String, TableInfo.Column> _columnsToolPolygon = new HashMap<String, TableInfo.Column>(18);
        _columnsToolPolygon.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolygon.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolygon.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolygon.put("styleData", new TableInfo.Column("styleData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolygon.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolygon.put("predefined", new TableInfo.Column("predefined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolygon.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolygon.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolygon.put("toolboxId", new TableInfo.Column("toolboxId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolygon.put("visibleInToolbox", new TableInfo.Column("visibleInToolbox", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolygon.put("detailsData", new TableInfo.Column("detailsData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolygon.put("filterId", new TableInfo.Column("filterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolygon.put("filterType", new TableInfo.Column("filterType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolygon.put("filterMapId", new TableInfo.Column("filterMapId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolygon.put("newId", new TableInfo.Column("newId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolygon.put("oldId", new TableInfo.Column("oldId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolygon.put("originalId", new TableInfo.Column("originalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolygon.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // One composite foreign key: the child columns (filterId, filterType, filterMapId) map
        // position by position to Filter's (id, type, mapId).
        final HashSet<TableInfo.ForeignKey> _foreignKeysToolPolygon = new HashSet<TableInfo.ForeignKey>(1);
        // The order of both column lists matters; writing the parent columns as (type, id, mapId)
        // would not match the key as SQLite reports it.
        _foreignKeysToolPolygon.add(new TableInfo.ForeignKey("Filter", "CASCADE", "NO ACTION", Arrays.asList("filterId", "filterType", "filterMapId"), Arrays.asList("id", "type", "mapId")));
        final HashSet<TableInfo.Index> _indicesToolPolygon = new HashSet<TableInfo.Index>(1);
        // The three-column index must list its columns in the same order as the foreign key, each
        // ascending.
        _indicesToolPolygon.add(new TableInfo.Index("index_ToolPolygon_filterId_filterType_filterMapId", false, Arrays.asList("filterId", "filterType", "filterMapId"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoToolPolygon = new TableInfo("ToolPolygon", _columnsToolPolygon, _foreignKeysToolPolygon, _indicesToolPolygon);
        final TableInfo _existingToolPolygon = TableInfo.read(db, "ToolPolygon");
        if (!_infoToolPolygon.equals(_existingToolPolygon)) {
          return new RoomOpenHelper.ValidationResult(false, "ToolPolygon(com.garritix.android.model.tool.type.ToolPolygon).\n"
                  + " Expected:\n" + _infoToolPolygon + "\n"
                  + " Found:\n" + _existingToolPolygon);
        }
        // ToolPolyline is checked the same way as ToolPolygon; each tool-style table has its own
        // block, so a shared column change needs an edit in each.
        final HashMap<String, TableInfo.Column> _columnsToolPolyline = new HashMap<String, TableInfo.Column>(18);
        _columnsToolPolyline.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolyline.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolyline.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolyline.put("styleData", new TableInfo.Column("styleData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolyline.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolyline.put("predefined", new TableInfo.Column("predefined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolyline.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolyline.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolyline.put("toolboxId", new TableInfo.Column("toolboxId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolyline.put("visibleInToolbox", new TableInfo.Column("visibleInToolbox", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolyline.put("detailsData", new TableInfo.Column("detailsData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolyline.put("filterId", new TableInfo.Column("filterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolyline.put("filterType", new TableInfo.Column("filterType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolyline.put("filterMapId", new TableInfo.Column("filterMapId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolyline.put("newId", new TableInfo.Column("newId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolyline.put("oldId", new TableInfo.Column("oldId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolyline.put("originalId", new TableInfo.Column("originalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolPolyline.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToolPolyline = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysToolPolyline.add(new TableInfo.ForeignKey("Filter", "CASCADE", "NO ACTION", Arrays.asList("filterId", "filterType", "filterMapId"), Arrays.asList("id", "type", "mapId")));
        final HashSet<TableInfo.Index> _indicesToolPolyline = new HashSet<TableInfo.Index>(1);
        _indicesToolPolyline.add(new TableInfo.Index("index_ToolPolyline_filterId_filterType_filterMapId", false, Arrays.asList("filterId", "filterType", "filterMapId"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoToolPolyline = new TableInfo("ToolPolyline", _columnsToolPolyline, _foreignKeysToolPolyline, _indicesToolPolyline);
        final TableInfo _existingToolPolyline = TableInfo.read(db, "ToolPolyline");
        if (!_infoToolPolyline.equals(_existingToolPolyline)) {
          return new RoomOpenHelper.ValidationResult(false, "ToolPolyline(com.garritix.android.model.tool.type.ToolPolyline).\n"
                  + " Expected:\n" + _infoToolPolyline + "\n"
                  + " Found:\n" + _existingToolPolyline);
        }
        // ToolCirclePolygon expectations mirror the other tool-style tables.
        final HashMap<String, TableInfo.Column> _columnsToolCirclePolygon = new HashMap<String, TableInfo.Column>(18);
        _columnsToolCirclePolygon.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolCirclePolygon.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolCirclePolygon.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolCirclePolygon.put("styleData", new TableInfo.Column("styleData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolCirclePolygon.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolCirclePolygon.put("predefined", new TableInfo.Column("predefined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolCirclePolygon.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolCirclePolygon.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolCirclePolygon.put("toolboxId", new TableInfo.Column("toolboxId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolCirclePolygon.put("visibleInToolbox", new TableInfo.Column("visibleInToolbox", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolCirclePolygon.put("detailsData", new TableInfo.Column("detailsData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolCirclePolygon.put("filterId", new TableInfo.Column("filterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolCirclePolygon.put("filterType", new TableInfo.Column("filterType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolCirclePolygon.put("filterMapId", new TableInfo.Column("filterMapId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolCirclePolygon.put("newId", new TableInfo.Column("newId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolCirclePolygon.put("oldId", new TableInfo.Column("oldId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolCirclePolygon.put("originalId", new TableInfo.Column("originalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolCirclePolygon.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToolCirclePolygon = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysToolCirclePolygon.add(new TableInfo.ForeignKey("Filter", "CASCADE", "NO ACTION", Arrays.asList("filterId", "filterType", "filterMapId"), Arrays.asList("id", "type", "mapId")));
        final HashSet<TableInfo.Index> _indicesToolCirclePolygon = new HashSet<TableInfo.Index>(1);
        _indicesToolCirclePolygon.add(new TableInfo.Index("index_ToolCirclePolygon_filterId_filterType_filterMapId", false, Arrays.asList("filterId", "filterType", "filterMapId"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoToolCirclePolygon = new TableInfo("ToolCirclePolygon", _columnsToolCirclePolygon, _foreignKeysToolCirclePolygon, _indicesToolCirclePolygon);
        final TableInfo _existingToolCirclePolygon = TableInfo.read(db, "ToolCirclePolygon");
        if (!_infoToolCirclePolygon.equals(_existingToolCirclePolygon)) {
          return new RoomOpenHelper.ValidationResult(false, "ToolCirclePolygon(com.garritix.android.model.tool.type.ToolCirclePolygon).\n"
                  + " Expected:\n" + _infoToolCirclePolygon + "\n"
                  + " Found:\n" + _existingToolCirclePolygon);
        }
        // ToolIcon expects 21 columns: the 18 shared tool columns plus shape, shapeLess (NOT NULL)
        // and colorLess.
        final HashMap<String, TableInfo.Column> _columnsToolIcon = new HashMap<String, TableInfo.Column>(21);
        _columnsToolIcon.put("shape", new TableInfo.Column("shape", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolIcon.put("shapeLess", new TableInfo.Column("shapeLess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolIcon.put("colorLess", new TableInfo.Column("colorLess", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolIcon.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolIcon.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolIcon.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolIcon.put("styleData", new TableInfo.Column("styleData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolIcon.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolIcon.put("predefined", new TableInfo.Column("predefined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolIcon.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolIcon.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolIcon.put("toolboxId", new TableInfo.Column("toolboxId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolIcon.put("visibleInToolbox", new TableInfo.Column("visibleInToolbox", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolIcon.put("detailsData", new TableInfo.Column("detailsData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolIcon.put("filterId", new TableInfo.Column("filterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolIcon.put("filterType", new TableInfo.Column("filterType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolIcon.put("filterMapId", new TableInfo.Column("filterMapId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolIcon.put("newId", new TableInfo.Column("newId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolIcon.put("oldId", new TableInfo.Column("oldId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolIcon.put("originalId", new TableInfo.Column("originalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolIcon.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToolIcon = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysToolIcon.add(new TableInfo.ForeignKey("Filter", "CASCADE", "NO ACTION", Arrays.asList("filterId", "filterType", "filterMapId"), Arrays.asList("id", "type", "mapId")));
        final HashSet<TableInfo.Index> _indicesToolIcon = new HashSet<TableInfo.Index>(1);
        _indicesToolIcon.add(new TableInfo.Index("index_ToolIcon_filterId_filterType_filterMapId", false, Arrays.asList("filterId", "filterType", "filterMapId"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoToolIcon = new TableInfo("ToolIcon", _columnsToolIcon, _foreignKeysToolIcon, _indicesToolIcon);
        final TableInfo _existingToolIcon = TableInfo.read(db, "ToolIcon");
        if (!_infoToolIcon.equals(_existingToolIcon)) {
          return new RoomOpenHelper.ValidationResult(false, "ToolIcon(com.garritix.android.model.tool.type.ToolIcon).\n"
                  + " Expected:\n" + _infoToolIcon + "\n"
                  + " Found:\n" + _existingToolIcon);
        }
        // ToolLabel's expected shape, with the same triple key and Filter foreign key.
        final HashMap<String, TableInfo.Column> _columnsToolLabel = new HashMap<String, TableInfo.Column>(18);
        _columnsToolLabel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolLabel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolLabel.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolLabel.put("styleData", new TableInfo.Column("styleData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolLabel.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolLabel.put("predefined", new TableInfo.Column("predefined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolLabel.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolLabel.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolLabel.put("toolboxId", new TableInfo.Column("toolboxId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolLabel.put("visibleInToolbox", new TableInfo.Column("visibleInToolbox", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolLabel.put("detailsData", new TableInfo.Column("detailsData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolLabel.put("filterId", new TableInfo.Column("filterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolLabel.put("filterType", new TableInfo.Column("filterType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolLabel.put("filterMapId", new TableInfo.Column("filterMapId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolLabel.put("newId", new TableInfo.Column("newId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolLabel.put("oldId", new TableInfo.Column("oldId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolLabel.put("originalId", new TableInfo.Column("originalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolLabel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToolLabel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysToolLabel.add(new TableInfo.ForeignKey("Filter", "CASCADE", "NO ACTION", Arrays.asList("filterId", "filterType", "filterMapId"), Arrays.asList("id", "type", "mapId")));
        final HashSet<TableInfo.Index> _indicesToolLabel = new HashSet<TableInfo.Index>(1);
        _indicesToolLabel.add(new TableInfo.Index("index_ToolLabel_filterId_filterType_filterMapId", false, Arrays.asList("filterId", "filterType", "filterMapId"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoToolLabel = new TableInfo("ToolLabel", _columnsToolLabel, _foreignKeysToolLabel, _indicesToolLabel);
        final TableInfo _existingToolLabel = TableInfo.read(db, "ToolLabel");
        if (!_infoToolLabel.equals(_existingToolLabel)) {
          return new RoomOpenHelper.ValidationResult(false, "ToolLabel(com.garritix.android.model.tool.type.ToolLabel).\n"
                  + " Expected:\n" + _infoToolLabel + "\n"
                  + " Found:\n" + _existingToolLabel);
        }
        // ToolGeoreference's expected shape, the last of the shared-layout tool tables.
        final HashMap<String, TableInfo.Column> _columnsToolGeoreference = new HashMap<String, TableInfo.Column>(18);
        _columnsToolGeoreference.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolGeoreference.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolGeoreference.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolGeoreference.put("styleData", new TableInfo.Column("styleData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolGeoreference.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolGeoreference.put("predefined", new TableInfo.Column("predefined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolGeoreference.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolGeoreference.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolGeoreference.put("toolboxId", new TableInfo.Column("toolboxId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolGeoreference.put("visibleInToolbox", new TableInfo.Column("visibleInToolbox", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolGeoreference.put("detailsData", new TableInfo.Column("detailsData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolGeoreference.put("filterId", new TableInfo.Column("filterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolGeoreference.put("filterType", new TableInfo.Column("filterType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolGeoreference.put("filterMapId", new TableInfo.Column("filterMapId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolGeoreference.put("newId", new TableInfo.Column("newId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolGeoreference.put("oldId", new TableInfo.Column("oldId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolGeoreference.put("originalId", new TableInfo.Column("originalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolGeoreference.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToolGeoreference = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysToolGeoreference.add(new TableInfo.ForeignKey("Filter", "CASCADE", "NO ACTION", Arrays.asList("filterId", "filterType", "filterMapId"), Arrays.asList("id", "type", "mapId")));
        final HashSet<TableInfo.Index> _indicesToolGeoreference = new HashSet<TableInfo.Index>(1);
        _indicesToolGeoreference.add(new TableInfo.Index("index_ToolGeoreference_filterId_filterType_filterMapId", false, Arrays.asList("filterId", "filterType", "filterMapId"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoToolGeoreference = new TableInfo("ToolGeoreference", _columnsToolGeoreference, _foreignKeysToolGeoreference, _indicesToolGeoreference);
        final TableInfo _existingToolGeoreference = TableInfo.read(db, "ToolGeoreference");
        if (!_infoToolGeoreference.equals(_existingToolGeoreference)) {
          return new RoomOpenHelper.ValidationResult(false, "ToolGeoreference(com.garritix.android.model.tool.type.ToolGeoreference).\n"
                  + " Expected:\n" + _infoToolGeoreference + "\n"
                  + " Found:\n" + _existingToolGeoreference);
        }
        // TourLocation requires its coordinates and createdAt to be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTourLocation = new HashMap<String, TableInfo.Column>(4);
        _columnsTourLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourLocation.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourLocation.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourLocation.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTourLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTourLocation = new TableInfo("TourLocation", _columnsTourLocation, _foreignKeysTourLocation, _indicesTourLocation);
        final TableInfo _existingTourLocation = TableInfo.read(db, "TourLocation");
        if (!_infoTourLocation.equals(_existingTourLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "TourLocation(com.garritix.android.model.map.TourLocationEntity).\n"
                  + " Expected:\n" + _infoTourLocation + "\n"
                  + " Found:\n" + _existingTourLocation);
        }
        // SubscriptionPlan expects 29 columns keyed on userId; most of its flags are nullable
        // integers, so a missing value reads as NULL rather than false.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionPlan = new HashMap<String, TableInfo.Column>(29);
        _columnsSubscriptionPlan.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("planId", new TableInfo.Column("planId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("basePlanName", new TableInfo.Column("basePlanName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("basePlanCode", new TableInfo.Column("basePlanCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("availableInGooglePlay", new TableInfo.Column("availableInGooglePlay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("enabledPromotionalItems", new TableInfo.Column("enabledPromotionalItems", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("disabledPromotionalItems", new TableInfo.Column("disabledPromotionalItems", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("highlightedPromotionalItems", new TableInfo.Column("highlightedPromotionalItems", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default is the quoted text '[]', quotes included, which is how SQLite
        // reports a string default.
        _columnsSubscriptionPlan.put("boldPromotionalItems", new TableInfo.Column("boldPromotionalItems", "TEXT", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("planGroup", new TableInfo.Column("planGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("groupDescription", new TableInfo.Column("groupDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("storeMonthlyCode", new TableInfo.Column("storeMonthlyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("storeAnnualCode", new TableInfo.Column("storeAnnualCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("planMonthlyId", new TableInfo.Column("planMonthlyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("planAnnualId", new TableInfo.Column("planAnnualId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("canCreateMapsEnabled", new TableInfo.Column("canCreateMapsEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("canUseHomeMap", new TableInfo.Column("canUseHomeMap", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("canViewProfilePinList", new TableInfo.Column("canViewProfilePinList", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("canViewSharedLayers", new TableInfo.Column("canViewSharedLayers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("drawingFeaturesEnabled", new TableInfo.Column("drawingFeaturesEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("drivingDirectionsEnabled", new TableInfo.Column("drivingDirectionsEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("mapSharingEnabled", new TableInfo.Column("mapSharingEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("maxCustomsMaps", new TableInfo.Column("maxCustomsMaps", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("offlineMapCreationEnabled", new TableInfo.Column("offlineMapCreationEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("privatePropertyInfoEnabled", new TableInfo.Column("privatePropertyInfoEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("shareIndividualMarkupsEnabled", new TableInfo.Column("shareIndividualMarkupsEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionPlan = new TableInfo("SubscriptionPlan", _columnsSubscriptionPlan, _foreignKeysSubscriptionPlan, _indicesSubscriptionPlan);
        final TableInfo _existingSubscriptionPlan = TableInfo.read(db, "SubscriptionPlan");
        if (!_infoSubscriptionPlan.equals(_existingSubscriptionPlan)) {
          return new RoomOpenHelper.ValidationResult(false, "SubscriptionPlan(com.garritix.database.model.subscription.SubscriptionPlanEntity).\n"
                  + " Expected:\n" + _infoSubscriptionPlan + "\n"
                  + " Found:\n" + _existingSubscriptionPlan);
        }
        // UserSubscription is keyed on userId, while its own id column is NOT NULL but not part of
        // the key.
        final HashMap<String, TableInfo.Column> _columnsUserSubscription = new HashMap<String, TableInfo.Column>(13);
        _columnsUserSubscription.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("startedAt", new TableInfo.Column("startedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("expiredAt", new TableInfo.Column("expiredAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("remainingTrialDays", new TableInfo.Column("remainingTrialDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("planInfoId", new TableInfo.Column("planInfoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("planInfoName", new TableInfo.Column("planInfoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("planInfoDescription", new TableInfo.Column("planInfoDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("planInfoCode", new TableInfo.Column("planInfoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscription.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSubscription = new TableInfo("UserSubscription", _columnsUserSubscription, _foreignKeysUserSubscription, _indicesUserSubscription);
        final TableInfo _existingUserSubscription = TableInfo.read(db, "UserSubscription");
        if (!_infoUserSubscription.equals(_existingUserSubscription)) {
          return new RoomOpenHelper.ValidationResult(false, "UserSubscription(com.garritix.database.model.subscription.UserSubscriptionEntity).\n"
                  + " Expected:\n" + _infoUserSubscription + "\n"
                  + " Found:\n" + _existingUserSubscription);
        }
        // Team expects three NOT NULL columns with teamId as key.
        final HashMap<String, TableInfo.Column> _columnsTeam = new HashMap<String, TableInfo.Column>(3);
        _columnsTeam.put("teamId", new TableInfo.Column("teamId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("teamName", new TableInfo.Column("teamName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeam = new TableInfo("Team", _columnsTeam, _foreignKeysTeam, _indicesTeam);
        final TableInfo _existingTeam = TableInfo.read(db, "Team");
        if (!_infoTeam.equals(_existingTeam)) {
          return new RoomOpenHelper.ValidationResult(false, "Team(com.garritix.android.model.user.Team).\n"
                  + " Expected:\n" + _infoTeam + "\n"
                  + " Found:\n" + _existingTeam);
        }
        // The table name here is the lower-case video, matching the CREATE statement; the name is
        // case-sensitive for this lookup.
        final HashMap<String, TableInfo.Column> _columnsVideo = new HashMap<String, TableInfo.Column>(5);
        _columnsVideo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("mapId", new TableInfo.Column("mapId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("featureId", new TableInfo.Column("featureId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("videoLink", new TableInfo.Column("videoLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("mediaIndex", new TableInfo.Column("mediaIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Video expects two foreign keys; a HashSet holds them, so their order in the CREATE
        // statement does not matter.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideo = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysVideo.add(new TableInfo.ForeignKey("Map", "CASCADE", "NO ACTION", Arrays.asList("mapId"), Arrays.asList("id")));
        _foreignKeysVideo.add(new TableInfo.ForeignKey("ToolInstance", "CASCADE", "NO ACTION", Arrays.asList("featureId"), Arrays.asList("featureId")));
        final HashSet<TableInfo.Index> _indicesVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideo = new TableInfo("video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
        final TableInfo _existingVideo = TableInfo.read(db, "video");
        if (!_infoVideo.equals(_existingVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "video(com.garritix.android.model.map.ToolInstanceVideoEntity).\n"
                  + " Expected:\n" + _infoVideo + "\n"
                  + " Found:\n" + _existingVideo);
        }
        // OverlayInfoIcon expects only overlayGroupId beside the id to be required.
        final HashMap<String, TableInfo.Column> _columnsOverlayInfoIcon = new HashMap<String, TableInfo.Column>(7);
        _columnsOverlayInfoIcon.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOverlayInfoIcon.put("overlayGroupId", new TableInfo.Column("overlayGroupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOverlayInfoIcon.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOverlayInfoIcon.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOverlayInfoIcon.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOverlayInfoIcon.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOverlayInfoIcon.put("suffix", new TableInfo.Column("suffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOverlayInfoIcon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOverlayInfoIcon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOverlayInfoIcon = new TableInfo("OverlayInfoIcon", _columnsOverlayInfoIcon, _foreignKeysOverlayInfoIcon, _indicesOverlayInfoIcon);
        final TableInfo _existingOverlayInfoIcon = TableInfo.read(db, "OverlayInfoIcon");
        if (!_infoOverlayInfoIcon.equals(_existingOverlayInfoIcon)) {
          return new RoomOpenHelper.ValidationResult(false, "OverlayInfoIcon(com.garritix.android.model.layer.mapright.OverlayInfoIcon).\n"
                  + " Expected:\n" + _infoOverlayInfoIcon + "\n"
                  + " Found:\n" + _existingOverlayInfoIcon);
        }
        // MapCamera's expected shape includes four bbox columns with "0.0" defaults.
        final HashMap<String, TableInfo.Column> _columnsMapCamera = new HashMap<String, TableInfo.Column>(10);
        _columnsMapCamera.put("mapId", new TableInfo.Column("mapId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapCamera.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapCamera.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapCamera.put("zoom", new TableInfo.Column("zoom", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapCamera.put("bearing", new TableInfo.Column("bearing", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapCamera.put("pitch", new TableInfo.Column("pitch", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Default text "0.0" has to match the DEFAULT 0.0 written in the CREATE statement.
        _columnsMapCamera.put("bboxNorthLat", new TableInfo.Column("bboxNorthLat", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMapCamera.put("bboxSouthLat", new TableInfo.Column("bboxSouthLat", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMapCamera.put("bboxEastLng", new TableInfo.Column("bboxEastLng", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMapCamera.put("bboxWestLng", new TableInfo.Column("bboxWestLng", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapCamera = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMapCamera.add(new TableInfo.ForeignKey("Map", "CASCADE", "NO ACTION", Arrays.asList("mapId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMapCamera = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapCamera = new TableInfo("MapCamera", _columnsMapCamera, _foreignKeysMapCamera, _indicesMapCamera);
        final TableInfo _existingMapCamera = TableInfo.read(db, "MapCamera");
        if (!_infoMapCamera.equals(_existingMapCamera)) {
          return new RoomOpenHelper.ValidationResult(false, "MapCamera(com.garritix.android.model.map.MapCameraEntity).\n"
                  + " Expected:\n" + _infoMapCamera + "\n"
                  + " Found:\n" + _existingMapCamera);
        }
        // MapLocalChanges expects the three boolean-like flags with the literal default text
        // false.
        final HashMap<String, TableInfo.Column> _columnsMapLocalChanges = new HashMap<String, TableInfo.Column>(5);
        _columnsMapLocalChanges.put("mapId", new TableInfo.Column("mapId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLocalChanges.put("isUploading", new TableInfo.Column("isUploading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is compared as the text false; writing DEFAULT 0 in the SQL would store a
        // different default text and no longer match.
        _columnsMapLocalChanges.put("hasConflict", new TableInfo.Column("hasConflict", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLocalChanges.put("shouldOverwriteRemoteWithLocal", new TableInfo.Column("shouldOverwriteRemoteWithLocal", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLocalChanges.put("mapIsCorrputed", new TableInfo.Column("mapIsCorrputed", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapLocalChanges = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMapLocalChanges.add(new TableInfo.ForeignKey("Map", "CASCADE", "NO ACTION", Arrays.asList("mapId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMapLocalChanges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapLocalChanges = new TableInfo("MapLocalChanges", _columnsMapLocalChanges, _foreignKeysMapLocalChanges, _indicesMapLocalChanges);
        final TableInfo _existingMapLocalChanges = TableInfo.read(db, "MapLocalChanges");
        if (!_infoMapLocalChanges.equals(_existingMapLocalChanges)) {
          return new RoomOpenHelper.ValidationResult(false, "MapLocalChanges(com.garritix.android.db.model.MapLocalChanges).\n"
                  + " Expected:\n" + _infoMapLocalChanges + "\n"
                  + " Found:\n" + _existingMapLocalChanges);
        }
        // MapLocalPhotos expects the cascade to Map plus the mapId index.
        final HashMap<String, TableInfo.Column> _columnsMapLocalPhotos = new HashMap<String, TableInfo.Column>(3);
        _columnsMapLocalPhotos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLocalPhotos.put("mapId", new TableInfo.Column("mapId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLocalPhotos.put("localPath", new TableInfo.Column("localPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapLocalPhotos = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMapLocalPhotos.add(new TableInfo.ForeignKey("Map", "CASCADE", "NO ACTION", Arrays.asList("mapId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMapLocalPhotos = new HashSet<TableInfo.Index>(1);
        _indicesMapLocalPhotos.add(new TableInfo.Index("index_MapLocalPhotos_mapId", false, Arrays.asList("mapId"), Arrays.asList("ASC")));
        final TableInfo _infoMapLocalPhotos = new TableInfo("MapLocalPhotos", _columnsMapLocalPhotos, _foreignKeysMapLocalPhotos, _indicesMapLocalPhotos);
        final TableInfo _existingMapLocalPhotos = TableInfo.read(db, "MapLocalPhotos");
        if (!_infoMapLocalPhotos.equals(_existingMapLocalPhotos)) {
          return new RoomOpenHelper.ValidationResult(false, "MapLocalPhotos(com.garritix.android.db.model.MapLocalPhotos).\n"
                  + " Expected:\n" + _infoMapLocalPhotos + "\n"
                  + " Found:\n" + _existingMapLocalPhotos);
        }
        // FeatureAudit keys on editId and keeps geoJson as the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsFeatureAudit = new HashMap<String, TableInfo.Column>(6);
        _columnsFeatureAudit.put("editId", new TableInfo.Column("editId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureAudit.put("mapId", new TableInfo.Column("mapId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureAudit.put("featureId", new TableInfo.Column("featureId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureAudit.put("editType", new TableInfo.Column("editType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureAudit.put("originatedAt", new TableInfo.Column("originatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureAudit.put("geoJson", new TableInfo.Column("geoJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeatureAudit = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFeatureAudit.add(new TableInfo.ForeignKey("Map", "CASCADE", "NO ACTION", Arrays.asList("mapId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFeatureAudit = new HashSet<TableInfo.Index>(1);
        // The expected index name index_feature_audit_mapId must match the CREATE INDEX statement
        // exactly.
        _indicesFeatureAudit.add(new TableInfo.Index("index_feature_audit_mapId", false, Arrays.asList("mapId"), Arrays.asList("ASC")));
        final TableInfo _infoFeatureAudit = new TableInfo("FeatureAudit", _columnsFeatureAudit, _foreignKeysFeatureAudit, _indicesFeatureAudit);
        final TableInfo _existingFeatureAudit = TableInfo.read(db, "FeatureAudit");
        if (!_infoFeatureAudit.equals(_existingFeatureAudit)) {
          return new RoomOpenHelper.ValidationResult(false, "FeatureAudit(com.garritix.android.db.model.FeatureAuditEntity).\n"
                  + " Expected:\n" + _infoFeatureAudit + "\n"
                  + " Found:\n" + _existingFeatureAudit);
        }
        // UserEntitlement is the last table checked; after it only the two views remain.
        final HashMap<String, TableInfo.Column> _columnsUserEntitlement = new HashMap<String, TableInfo.Column>(2);
        _columnsUserEntitlement.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntitlement.put("quota", new TableInfo.Column("quota", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEntitlement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEntitlement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserEntitlement = new TableInfo("UserEntitlement", _columnsUserEntitlement, _foreignKeysUserEntitlement, _indicesUserEntitlement);
        final TableInfo _existingUserEntitlement = TableInfo.read(db, "UserEntitlement");
        if (!_infoUserEntitlement.equals(_existingUserEntitlement)) {
          return new RoomOpenHelper.ValidationResult(false, "UserEntitlement(com.garritix.database.model.entitlements.UserEntitlementEntity).\n"
                  + " Expected:\n" + _infoUserEntitlement + "\n"
                  + " Found:\n" + _existingUserEntitlement);
        }
        // Views are compared by name and by the stored CREATE VIEW text, so this literal has to
        // match the statement in createAllTables exactly, including spacing and line breaks.
        final ViewInfo _infoUserAndSubscription = new ViewInfo("UserAndSubscription", "CREATE VIEW `UserAndSubscription` AS SELECT  \n        u.id AS userId, u.firstName, u.lastName, u.email, u.phone, u.address,  u.website, \n        u.defaultState, u.role, u.authenticationToken, u.oauthProvider, u.url AS avatar, u.createdAt, \n        sub.planInfoCode, sub.planInfoName, sub.status \n        FROM User AS u \n        LEFT JOIN UserSubscription AS sub \n        ON u.id = sub.userId");
        // Reads the view's SQL back from sqlite_master; if the view is missing, the result does
        // not equal the expected one and validation fails.
        final ViewInfo _existingUserAndSubscription = ViewInfo.read(db, "UserAndSubscription");
        if (!_infoUserAndSubscription.equals(_existingUserAndSubscription)) {
          return new RoomOpenHelper.ValidationResult(false, "UserAndSubscription(com.garritix.android.db.views.UserAndSubscription).\n"
                  + " Expected:\n" + _infoUserAndSubscription + "\n"
                  + " Found:\n" + _existingUserAndSubscription);
        }
        // Same text-for-text comparison for the dashboard view; even a whitespace edit in one of
        // the two copies fails validation.
        final ViewInfo _infoDashboardItemWithOfflineAndSyncInfo = new ViewInfo("DashboardItemWithOfflineAndSyncInfo", "CREATE VIEW `DashboardItemWithOfflineAndSyncInfo` AS SELECT\n          di.*,\n          m.lastUpdateOnline,\n          m.savedForOffline,\n          m.savedOfflineLayers,\n          m.offlineData,\n          m.offlineRegionLocation,\n          mlc.isUploading,\n          mlc.hasConflict\n      FROM\n          DashboardItem di\n      LEFT JOIN\n          Map m ON di.id = m.id AND di.type = 'MAP'\n      LEFT JOIN\n          MapLocalChanges mlc ON m.id = mlc.mapId\n      ORDER BY\n          di.rowid");
        final ViewInfo _existingDashboardItemWithOfflineAndSyncInfo = ViewInfo.read(db, "DashboardItemWithOfflineAndSyncInfo");
        if (!_infoDashboardItemWithOfflineAndSyncInfo.equals(_existingDashboardItemWithOfflineAndSyncInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DashboardItemWithOfflineAndSyncInfo(com.garritix.android.db.model.DashboardItemWithOfflineAndSyncInfo).\n"
                  + " Expected:\n" + _infoDashboardItemWithOfflineAndSyncInfo + "\n"
                  + " Found:\n" + _existingDashboardItemWithOfflineAndSyncInfo);
        }
        // Reached only when every table and both views matched; a null message goes with a valid
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f800ed50110835a42250e48689b0a2a8", "f7ccfac9eee3cb27c1f1de775f9d901d");
    // The helper gets the context, the file name and the callback wrapping the delegate; for
    // SupportSQLiteOpenHelper a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so the SQLite implementation behind the
    // helper is chosen outside this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that turns table writes into change notifications for observers of queries.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables exist because no full-text tables are declared, so this map stays empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Maps each view to the base tables it reads, so a query on a view is re-run when any of those
    // tables changes.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
    final HashSet<String> _tmpUserAndSubscription = new HashSet<String>(2);
    _tmpUserAndSubscription.add("User");
    _tmpUserAndSubscription.add("UserSubscription");
    // View keys are lower-case, which is the form the tracker uses when it looks up names; a write
    // to User or UserSubscription marks this view as changed.
    _viewTables.put("userandsubscription", _tmpUserAndSubscription);
    final HashSet<String> _tmpDashboardItemWithOfflineAndSyncInfo = new HashSet<String>(3);
    _tmpDashboardItemWithOfflineAndSyncInfo.add("DashboardItem");
    _tmpDashboardItemWithOfflineAndSyncInfo.add("Map");
    _tmpDashboardItemWithOfflineAndSyncInfo.add("MapLocalChanges");
    // Writes to DashboardItem, Map or MapLocalChanges all invalidate the dashboard view; if the
    // view's SQL gains another joined table, that table must be added here too, or observers will
    // show stale rows.
    _viewTables.put("dashboarditemwithofflineandsyncinfo", _tmpDashboardItemWithOfflineAndSyncInfo);
    // Every table that can be observed is listed here; a table missing from this list is never
    // reported as changed. The views are not listed, because they are reached through _viewTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Basemap","User","DashboardItem","LastUpdates","SharedMapItem","Map","ToolInstance","Geometry","Settings","MaprightLayer","OverlayLegend","OverlayCategory","CategorizedOverlay","Filter","PhotoInfo","ToolPolygon","ToolPolyline","ToolCirclePolygon","ToolIcon","ToolLabel","ToolGeoreference","TourLocation","SubscriptionPlan","UserSubscription","Team","video","OverlayInfoIcon","MapCamera","MapLocalChanges","MapLocalPhotos","FeatureAudit","UserEntitlement");
  }

  // Deletes all rows from every table while keeping the schema and the room_master_table row.
  // AUTOINCREMENT counters in sqlite_sequence are not reset, so new ids continue after the highest
  // ones ever handed out.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries, since
    // the deletes and VACUUM can take a long time.
    super.assertNotMainThread();
    // Obtaining the writable database also opens it, running creation, migration and validation
    // first if no connection existed yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through RoomDatabase's transaction methods, not the raw connection, keeps Room's
      // invalidation bookkeeping in step with the deletes.
      super.beginTransaction();
      // Defers foreign-key checks until commit, so the deletes below can run in any order without
      // failing halfway on a child row that still refers to a deleted parent.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // The delete order follows the table order used elsewhere. Deleting User or Map may also
      // cascade into child tables; their own DELETE statements then find fewer rows.
      _db.execSQL("DELETE FROM `Basemap`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `DashboardItem`");
      _db.execSQL("DELETE FROM `LastUpdates`");
      _db.execSQL("DELETE FROM `SharedMapItem`");
      _db.execSQL("DELETE FROM `Map`");
      _db.execSQL("DELETE FROM `ToolInstance`");
      _db.execSQL("DELETE FROM `Geometry`");
      _db.execSQL("DELETE FROM `Settings`");
      _db.execSQL("DELETE FROM `MaprightLayer`");
      _db.execSQL("DELETE FROM `OverlayLegend`");
      _db.execSQL("DELETE FROM `OverlayCategory`");
      _db.execSQL("DELETE FROM `CategorizedOverlay`");
      _db.execSQL("DELETE FROM `Filter`");
      _db.execSQL("DELETE FROM `PhotoInfo`");
      _db.execSQL("DELETE FROM `ToolPolygon`");
      _db.execSQL("DELETE FROM `ToolPolyline`");
      _db.execSQL("DELETE FROM `ToolCirclePolygon`");
      _db.execSQL("DELETE FROM `ToolIcon`");
      _db.execSQL("DELETE FROM `ToolLabel`");
      _db.execSQL("DELETE FROM `ToolGeoreference`");
      _db.execSQL("DELETE FROM `TourLocation`");
      _db.execSQL("DELETE FROM `SubscriptionPlan`");
      _db.execSQL("DELETE FROM `UserSubscription`");
      _db.execSQL("DELETE FROM `Team`");
      _db.execSQL("DELETE FROM `video`");
      _db.execSQL("DELETE FROM `OverlayInfoIcon`");
      _db.execSQL("DELETE FROM `MapCamera`");
      _db.execSQL("DELETE FROM `MapLocalChanges`");
      _db.execSQL("DELETE FROM `MapLocalPhotos`");
      _db.execSQL("DELETE FROM `FeatureAudit`");
      _db.execSQL("DELETE FROM `UserEntitlement`");
      // Marks the transaction as successful only when every DELETE has run; if one throws,
      // endTransaction rolls all of them back.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing or rolling back, before the cleanup steps below.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when clearAllTables was called
      // inside an outer transaction that is still open; only a top-level call compacts the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type-converter classes each DAO needs; Room matches these against the
  // converter instances registered on the builder when the database is built.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys are DAO interfaces and values are the converter lists each implementation reports;
    // every DAO with a getter below has an entry.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DashboardDao.class, DashboardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SharedDashboardDao.class, SharedDashboardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapDao.class, MapDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeometryDao.class, GeometryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LastUpdatesDao.class, LastUpdatesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ToolInstanceDao.class, ToolInstanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsDao.class, SettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OverlayDao.class, OverlayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OverlayCategoryDao.class, OverlayCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OverlayInfoIconDao.class, OverlayInfoIconDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FilterDao.class, FilterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TourDao.class, TourDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlanDao.class, PlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSubscriptionsDao.class, UserSubscriptionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeamsDao.class, TeamsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhotoInfoDao.class, PhotoInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BasemapDao.class, BasemapDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapCameraDao.class, MapCameraDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapLocalPhotosDao.class, MapLocalPhotosDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeatureAuditDao.class, FeatureAuditDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserEntitlementsDao.class, UserEntitlementsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, meaning no auto-migration here needs a user-supplied spec object.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Lists the schema steps Room can apply on its own. Room combines them with any migrations
  // passed to the builder to find a path from the file's version up to 61; this list has no step
  // for 36 to 38, 42 to 45 or 55 to 56, so a file at those versions needs a path from elsewhere.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The autoMigrationSpecs argument is not read, which fits the empty spec set above.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Each entry moves the schema up by one version; a new version needs its own class added here,
    // or a manual migration, for upgrades to reach it.
    _autoMigrations.add(new AppDatabase_AutoMigration_33_34_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_34_35_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_35_36_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_38_39_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_39_40_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_40_41_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_41_42_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_45_46_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_46_47_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_47_48_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_48_49_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_49_50_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_50_51_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_51_52_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_52_53_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_53_54_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_54_55_Impl());
    // The sequence jumps from 54_55 to 56_57, so no automatic step covers 55 to 56.
    _autoMigrations.add(new AppDatabase_AutoMigration_56_57_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_57_58_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_58_59_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_59_60_Impl());
    // Last step, 60 to 61, ending at the version passed to RoomOpenHelper.Delegate.
    _autoMigrations.add(new AppDatabase_AutoMigration_60_61_Impl());
    return _autoMigrations;
  }

  // Returns the single UserDao for this database, built on first use and reused after that.
  @Override
  public UserDao userDao() {
    // Fast path without locking: once the field is set, callers read the volatile field and return
    // at once.
    if (_userDao != null) {
      return _userDao;
    } else {
      // Locking on this database object serializes first-time creation across all DAO getters,
      // because they share one monitor.
      synchronized(this) {
        // Second check inside the lock; two threads that both saw null on the fast path would
        // otherwise build two UserDao_Impl objects.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        // Returns the field from inside the lock, so the value written under the lock is the one
        // returned.
        return _userDao;
      }
    }
  }

  // Same lazy, double-checked pattern; the DashboardDao_Impl receives this database and so uses
  // its connection and invalidation tracker.
  @Override
  public DashboardDao dashboardDao() {
    if (_dashboardDao != null) {
      return _dashboardDao;
    } else {
      synchronized(this) {
        if(_dashboardDao == null) {
          _dashboardDao = new DashboardDao_Impl(this);
        }
        return _dashboardDao;
      }
    }
  }

  // SharedDashboardDao is cached in its own field and built at most once per database object.
  @Override
  public SharedDashboardDao sharedDashboardDao() {
    if (_sharedDashboardDao != null) {
      return _sharedDashboardDao;
    } else {
      synchronized(this) {
        if(_sharedDashboardDao == null) {
          _sharedDashboardDao = new SharedDashboardDao_Impl(this);
        }
        return _sharedDashboardDao;
      }
    }
  }

  // MapDao follows the same lazy, lock-guarded caching as the other getters.
  @Override
  public MapDao mapDao() {
    if (_mapDao != null) {
      return _mapDao;
    } else {
      synchronized(this) {
        if(_mapDao == null) {
          _mapDao = new MapDao_Impl(this);
        }
        return _mapDao;
      }
    }
  }

  // GeometryDao is created on first use and then returned from the volatile field without locking.
  @Override
  public GeometryDao geometryDao() {
    if (_geometryDao != null) {
      return _geometryDao;
    } else {
      synchronized(this) {
        if(_geometryDao == null) {
          _geometryDao = new GeometryDao_Impl(this);
        }
        return _geometryDao;
      }
    }
  }

  // LastUpdatesDao uses the shared monitor only for its first creation.
  @Override
  public LastUpdatesDao lastUpdatesDao() {
    if (_lastUpdatesDao != null) {
      return _lastUpdatesDao;
    } else {
      synchronized(this) {
        if(_lastUpdatesDao == null) {
          _lastUpdatesDao = new LastUpdatesDao_Impl(this);
        }
        return _lastUpdatesDao;
      }
    }
  }

  // ToolInstanceDao getter; once the cache is filled, the lock is never taken again.
  @Override
  public ToolInstanceDao toolInstanceDao() {
    if (_toolInstanceDao != null) {
      return _toolInstanceDao;
    } else {
      synchronized(this) {
        if(_toolInstanceDao == null) {
          _toolInstanceDao = new ToolInstanceDao_Impl(this);
        }
        return _toolInstanceDao;
      }
    }
  }

  // SettingsDao is built lazily; because of the null check inside the lock, concurrent first calls
  // still share one instance.
  @Override
  public SettingsDao settingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }

  // OverlayDao getter with the same double-checked caching.
  @Override
  public OverlayDao overlayDao() {
    if (_overlayDao != null) {
      return _overlayDao;
    } else {
      synchronized(this) {
        if(_overlayDao == null) {
          _overlayDao = new OverlayDao_Impl(this);
        }
        return _overlayDao;
      }
    }
  }

  // OverlayCategoryDao is cached per database object and never rebuilt.
  @Override
  public OverlayCategoryDao overlayCategoryDao() {
    if (_overlayCategoryDao != null) {
      return _overlayCategoryDao;
    } else {
      synchronized(this) {
        if(_overlayCategoryDao == null) {
          _overlayCategoryDao = new OverlayCategoryDao_Impl(this);
        }
        return _overlayCategoryDao;
      }
    }
  }

  // OverlayInfoIconDao getter; creation is deferred until the first call.
  @Override
  public OverlayInfoIconDao overlayInfoIconDao() {
    if (_overlayInfoIconDao != null) {
      return _overlayInfoIconDao;
    } else {
      synchronized(this) {
        if(_overlayInfoIconDao == null) {
          _overlayInfoIconDao = new OverlayInfoIconDao_Impl(this);
        }
        return _overlayInfoIconDao;
      }
    }
  }

  // FilterDao follows the same pattern; holding the monitor here also blocks other first-time DAO
  // creation for that moment.
  @Override
  public FilterDao filterDao() {
    if (_filterDao != null) {
      return _filterDao;
    } else {
      synchronized(this) {
        if(_filterDao == null) {
          _filterDao = new FilterDao_Impl(this);
        }
        return _filterDao;
      }
    }
  }

  // TourDao is created once and reused from the volatile field.
  @Override
  public TourDao tourDao() {
    if (_tourDao != null) {
      return _tourDao;
    } else {
      synchronized(this) {
        if(_tourDao == null) {
          _tourDao = new TourDao_Impl(this);
        }
        return _tourDao;
      }
    }
  }

  // PlanDao lives in another package, but it is cached and constructed exactly like the others.
  @Override
  public PlanDao planDao() {
    if (_planDao != null) {
      return _planDao;
    } else {
      synchronized(this) {
        if(_planDao == null) {
          _planDao = new PlanDao_Impl(this);
        }
        return _planDao;
      }
    }
  }

  // UserSubscriptionsDao getter, lazily built under the shared lock.
  @Override
  public UserSubscriptionsDao userSubscriptionsDao() {
    if (_userSubscriptionsDao != null) {
      return _userSubscriptionsDao;
    } else {
      synchronized(this) {
        if(_userSubscriptionsDao == null) {
          _userSubscriptionsDao = new UserSubscriptionsDao_Impl(this);
        }
        return _userSubscriptionsDao;
      }
    }
  }

  // TeamsDao is created at most once per database object.
  @Override
  public TeamsDao teamsDao() {
    if (_teamsDao != null) {
      return _teamsDao;
    } else {
      synchronized(this) {
        if(_teamsDao == null) {
          _teamsDao = new TeamsDao_Impl(this);
        }
        return _teamsDao;
      }
    }
  }

  // PhotoInfoDao getter; the unlocked fast path applies once the field is set.
  @Override
  public PhotoInfoDao photoInfoDao() {
    if (_photoInfoDao != null) {
      return _photoInfoDao;
    } else {
      synchronized(this) {
        if(_photoInfoDao == null) {
          _photoInfoDao = new PhotoInfoDao_Impl(this);
        }
        return _photoInfoDao;
      }
    }
  }

  // VideoDao uses the same double-checked creation.
  @Override
  public VideoDao videoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  // BasemapDao is built on first request and reused after that.
  @Override
  public BasemapDao basemapDao() {
    if (_basemapDao != null) {
      return _basemapDao;
    } else {
      synchronized(this) {
        if(_basemapDao == null) {
          _basemapDao = new BasemapDao_Impl(this);
        }
        return _basemapDao;
      }
    }
  }

  // MapCameraDao getter with lazy, lock-guarded construction.
  @Override
  public MapCameraDao mapCameraDao() {
    if (_mapCameraDao != null) {
      return _mapCameraDao;
    } else {
      synchronized(this) {
        if(_mapCameraDao == null) {
          _mapCameraDao = new MapCameraDao_Impl(this);
        }
        return _mapCameraDao;
      }
    }
  }

  // MapLocalPhotosDao is cached in its volatile field once created.
  @Override
  public MapLocalPhotosDao mapLocalPhotosDao() {
    if (_mapLocalPhotosDao != null) {
      return _mapLocalPhotosDao;
    } else {
      synchronized(this) {
        if(_mapLocalPhotosDao == null) {
          _mapLocalPhotosDao = new MapLocalPhotosDao_Impl(this);
        }
        return _mapLocalPhotosDao;
      }
    }
  }

  // FeatureAuditDao follows the shared lazy pattern.
  @Override
  public FeatureAuditDao featureAuditDao() {
    if (_featureAuditDao != null) {
      return _featureAuditDao;
    } else {
      synchronized(this) {
        if(_featureAuditDao == null) {
          _featureAuditDao = new FeatureAuditDao_Impl(this);
        }
        return _featureAuditDao;
      }
    }
  }

  // Last DAO getter; UserEntitlementsDao is built once under the lock and then returned without
  // locking.
  @Override
  public UserEntitlementsDao userEntitlementsDao() {
    if (_userEntitlementsDao != null) {
      return _userEntitlementsDao;
    } else {
      synchronized(this) {
        if(_userEntitlementsDao == null) {
          _userEntitlementsDao = new UserEntitlementsDao_Impl(this);
        }
        return _userEntitlementsDao;
      }
    }
  }
}
