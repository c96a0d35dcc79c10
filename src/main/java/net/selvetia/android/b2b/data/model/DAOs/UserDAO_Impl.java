/*
 * Stores and loads User objects, with their nested Name, City, BusinessProfile and Address, in one
 * flat `users` table through Room. The constructor builds three statement adapters that share the
 * database: an insert that replaces on conflict, a delete matched on realmId, and an update that
 * rewrites all 53 columns of the row with the same realmId. insert, delete and update each wrap
 * their whole batch in one transaction. Reads run the same SELECT by realmId, either once and
 * blocking in getUserById, or again and again behind a LiveData that re-queries whenever the users
 * table changes. Nested objects are spread over their own groups of columns on write, and on read
 * each comes back null only when every one of its columns is NULL.
 */
package net.selvetia.android.b2b.data.model.DAOs;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import net.selvetia.android.b2b.data.model.Address;
import net.selvetia.android.b2b.data.model.BusinessProfile;
import net.selvetia.android.b2b.data.model.City;
import net.selvetia.android.b2b.data.model.Name;
import net.selvetia.android.b2b.data.model.User;

/**
 * Turns off unchecked and deprecation warnings for the whole class. The finalize override inside
 * getUser is one deprecated member these warnings would otherwise flag.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDAO_Impl implements UserDAO {
  // This is the database that every adapter and query runs against. It also supplies the
  // begin/success/end transaction calls used by the three write methods and the invalidation
  // tracker that getUser uses.
  private final RoomDatabase __db;

  // This adapter writes whole User objects with INSERT OR REPLACE and is bound once for each array
  // element passed to insert.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // This adapter removes rows by realmId alone. No other field of the passed User is read when
  // deleting.
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  // This adapter rewrites every column of the row whose realmId equals the realmId of the passed
  // User.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // The constructor only stores the database and builds the adapters. The SQL text and binding
  // logic are captured here for later write calls, and no statement runs yet.
  public UserDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion binder and the update binder below must fill placeholder positions in exactly
    // the order the column list in createQuery names them. Positions are plain integers, so a
    // reordered or added column shifts every later position in both binders.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The statement lists 53 columns and 53 placeholders, grouped as 1 to 16 user fields, 17
        // and 18 name, 19 to 28 the user's city, 29 to 42 the business profile, 43 street and 44
        // to 53 the address's city. Under SQLite's OR REPLACE, an existing row that clashes on a
        // key or unique column is deleted and the new row written, so insert also acts as an
        // overwrite.
        return "INSERT OR REPLACE INTO `users` (`realmId`,`isRegistered`,`accessToken`,`refreshToken`,`customerType`,`_id`,`mobile`,`mobileCC`,`email`,`showOwnMobileNumber`,`chatEnabled`,`chatPremium`,`totalPaid`,`wallet`,`synced`,`synced_timestamp`,`first`,`last`,`user_cityId`,`user_cityOrder`,`user_domesticDeliveryPreiod`,`user_cityDeliveryPreiod`,`user_nameEnglish`,`user_cityNameArabic`,`user_areaId`,`user_cityCashOnDelivery`,`user_cashOnDeliveryFees`,`user_cityDeliveryMessage`,`businessId`,`accountType`,`businessName`,`customId`,`createdAt`,`updatedAt`,`creditLimit`,`creditBalance`,`creditPeriod`,`__v`,`isApproved`,`isCredit`,`isEligible`,`isDeleted`,`street`,`address_cityId`,`address_cityOrder`,`address_domesticDeliveryPreiod`,`address_cityDeliveryPreiod`,`address_nameEnglish`,`address_cityNameArabic`,`address_areaId`,`address_cityCashOnDelivery`,`address_cashOnDeliveryFees`,`address_cityDeliveryMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // This binder fills all 53 positions for one User. It covers every position on every path,
      // whether a nested object is present or null, so no placeholder is left unset for the row.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // realmId goes in as a long at position 1. It is also the value the delete and update
        // statements match on.
        stmt.bindLong(1, value.getRealmId());
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false. The readers below turn any nonzero
        // stored value back into true.
        _tmp = value.isRegistered() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Each nullable string takes this shape: bindNull when the value is absent and bindString
        // otherwise, because SQLite's bindString rejects a null argument.
        if (value.getAccessToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccessToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRefreshToken());
        }
        if (value.getCustomerType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerType());
        }
        // _id is a string field separate from realmId. None of the statements here use _id to find
        // a row.
        if (value.get_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_id());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobile());
        }
        if (value.getMobileCC() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobileCC());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        // showOwnMobileNumber, chatEnabled and chatPremium go to positions 10 to 12, using the
        // same 1/0 encoding as isRegistered.
        final int _tmp_1;
        _tmp_1 = value.isShowOwnMobileNumber() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isChatEnabled() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isChatPremium() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        // totalPaid and wallet are written with bindDouble, but both readers fetch them with
        // getFloat, so a stored value comes back at float precision.
        stmt.bindDouble(13, value.getTotalPaid());
        stmt.bindDouble(14, value.getWallet());
        // synced and synced_timestamp are stored as text exactly as the object holds them, at
        // positions 15 and 16, with NULL for a missing value.
        if (value.getSynced() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSynced());
        }
        if (value.getSynced_timestamp() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSynced_timestamp());
        }
        // Name fills positions 17 and 18. A null Name writes two NULLs, and so does a Name whose
        // first and last are both null, so both cases read back as a null Name. A Name with first
        // = "x" and last null writes 'x' and NULL, and reads back as a Name with first "x" and
        // last null.
        final Name _tmpName = value.getName();
        if (_tmpName != null) {
          if (_tmpName.getFirst() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpName.getFirst());
          }
          if (_tmpName.getLast() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpName.getLast());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // The user's City spans positions 19 to 28. When the City exists, its order, both delivery
        // periods, the cash-on-delivery flag and its fees are always bound as numbers. So a City
        // with order 3 and every string null is stored with 20 = 3, and reads back as a non-null
        // City with _id null and order 3.
        final City _tmpCityId = value.getCityId();
        if (_tmpCityId != null) {
          if (_tmpCityId.get_id() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpCityId.get_id());
          }
          // The primitive City fields have no null case of their own; only a missing City writes
          // NULL into positions 20 to 22.
          stmt.bindLong(20, _tmpCityId.getOrder());
          stmt.bindLong(21, _tmpCityId.getDomesticDeliveryPreiod());
          stmt.bindLong(22, _tmpCityId.getCityDeliveryPreiod());
          if (_tmpCityId.getNameEnglish() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpCityId.getNameEnglish());
          }
          if (_tmpCityId.getNameArabic() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpCityId.getNameArabic());
          }
          if (_tmpCityId.getAreaId() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpCityId.getAreaId());
          }
          // The cashOnDelivery flag at position 26 is encoded as 1 or 0. cashOnDeliveryFees at
          // position 27 is bound as a whole number through bindLong.
          final int _tmp_4;
          _tmp_4 = _tmpCityId.isCashOnDelivery() ? 1 : 0;
          stmt.bindLong(26, _tmp_4);
          stmt.bindLong(27, _tmpCityId.getCashOnDeliveryFees());
          if (_tmpCityId.getDeliveryMessage() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpCityId.getDeliveryMessage());
          }
        } else {
          // A null City blanks all ten of its columns. This is exactly the condition the readers
          // test before returning a null City.
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // BusinessProfile owns positions 29 to 53, which includes its nested Address and that
        // Address's City. Everything from here to the end of the binder hangs off this single null
        // check.
        final BusinessProfile _tmpBusinessProfileId = value.getBusinessProfileId();
        if (_tmpBusinessProfileId != null) {
          if (_tmpBusinessProfileId.get_id() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpBusinessProfileId.get_id());
          }
          if (_tmpBusinessProfileId.getAccountType() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpBusinessProfileId.getAccountType());
          }
          if (_tmpBusinessProfileId.getBusinessName() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpBusinessProfileId.getBusinessName());
          }
          if (_tmpBusinessProfileId.getCustomId() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpBusinessProfileId.getCustomId());
          }
          if (_tmpBusinessProfileId.getCreatedAt() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpBusinessProfileId.getCreatedAt());
          }
          if (_tmpBusinessProfileId.getUpdatedAt() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpBusinessProfileId.getUpdatedAt());
          }
          // The four numeric profile fields at 35 to 38 are written with bindDouble. Both readers
          // fetch them back through getFloat.
          stmt.bindDouble(35, _tmpBusinessProfileId.getCreditLimit());
          stmt.bindDouble(36, _tmpBusinessProfileId.getCreditBalance());
          stmt.bindDouble(37, _tmpBusinessProfileId.getCreditPeriod());
          stmt.bindDouble(38, _tmpBusinessProfileId.get__v());
          // The flags at positions 39 to 42 use the 1/0 encoding, so a present profile always
          // writes non-NULL values here.
          final int _tmp_5;
          _tmp_5 = _tmpBusinessProfileId.isApproved() ? 1 : 0;
          stmt.bindLong(39, _tmp_5);
          final int _tmp_6;
          _tmp_6 = _tmpBusinessProfileId.isCredit() ? 1 : 0;
          stmt.bindLong(40, _tmp_6);
          final int _tmp_7;
          _tmp_7 = _tmpBusinessProfileId.isEligible() ? 1 : 0;
          stmt.bindLong(41, _tmp_7);
          final int _tmp_8;
          _tmp_8 = _tmpBusinessProfileId.isDeleted() ? 1 : 0;
          stmt.bindLong(42, _tmp_8);
          // Address occupies positions 43 to 53: street at 43, then its City at 44 to 53. That
          // City is bound the same way as the user's City, but into the address_ columns.
          final Address _tmpAddressId = _tmpBusinessProfileId.getAddressId();
          if (_tmpAddressId != null) {
            if (_tmpAddressId.getStreet() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpAddressId.getStreet());
            }
            // This City comes from the Address, not from the User, so the user's City at 19 to 28
            // and this one are stored independently and may differ.
            final City _tmpCityId_1 = _tmpAddressId.getCityId();
            if (_tmpCityId_1 != null) {
              if (_tmpCityId_1.get_id() == null) {
                stmt.bindNull(44);
              } else {
                stmt.bindString(44, _tmpCityId_1.get_id());
              }
              stmt.bindLong(45, _tmpCityId_1.getOrder());
              stmt.bindLong(46, _tmpCityId_1.getDomesticDeliveryPreiod());
              stmt.bindLong(47, _tmpCityId_1.getCityDeliveryPreiod());
              if (_tmpCityId_1.getNameEnglish() == null) {
                stmt.bindNull(48);
              } else {
                stmt.bindString(48, _tmpCityId_1.getNameEnglish());
              }
              if (_tmpCityId_1.getNameArabic() == null) {
                stmt.bindNull(49);
              } else {
                stmt.bindString(49, _tmpCityId_1.getNameArabic());
              }
              if (_tmpCityId_1.getAreaId() == null) {
                stmt.bindNull(50);
              } else {
                stmt.bindString(50, _tmpCityId_1.getAreaId());
              }
              final int _tmp_9;
              _tmp_9 = _tmpCityId_1.isCashOnDelivery() ? 1 : 0;
              stmt.bindLong(51, _tmp_9);
              stmt.bindLong(52, _tmpCityId_1.getCashOnDeliveryFees());
              if (_tmpCityId_1.getDeliveryMessage() == null) {
                stmt.bindNull(53);
              } else {
                stmt.bindString(53, _tmpCityId_1.getDeliveryMessage());
              }
            } else {
              // When the Address exists but its City is null, positions 44 to 53 are blanked and
              // the street at 43 is kept.
              stmt.bindNull(44);
              stmt.bindNull(45);
              stmt.bindNull(46);
              stmt.bindNull(47);
              stmt.bindNull(48);
              stmt.bindNull(49);
              stmt.bindNull(50);
              stmt.bindNull(51);
              stmt.bindNull(52);
              stmt.bindNull(53);
            }
          } else {
            // When the profile has no Address, the street and all ten address city columns are
            // blanked, which is positions 43 to 53.
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
            stmt.bindNull(48);
            stmt.bindNull(49);
            stmt.bindNull(50);
            stmt.bindNull(51);
            stmt.bindNull(52);
            stmt.bindNull(53);
          }
        } else {
          // When the profile is missing, every position it owns, 29 to 53, is blanked, and this
          // includes the nested Address and City columns. The readers then find all 25 columns
          // NULL and return a null profile.
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
        }
      }
    };
    // Only realmId is bound, so two User objects with the same realmId delete the same row. A
    // realmId that matches no row deletes nothing and raises no error.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // There is one placeholder, for realmId, and any row with that value is removed.
        return "DELETE FROM `users` WHERE `realmId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // This binder reads nothing from the User except realmId, so the other fields may be stale
        // or null.
        stmt.bindLong(1, value.getRealmId());
      }
    };
    // Under UPDATE OR ABORT, a constraint failure stops this statement with an error and undoes
    // its own change. In update(), that error then skips setTransactionSuccessful, and the whole
    // batch is rolled back.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The SET clause covers the same 53 columns in the same order as the insert. The WHERE
        // placeholder is the 54th.
        return "UPDATE OR ABORT `users` SET `realmId` = ?,`isRegistered` = ?,`accessToken` = ?,`refreshToken` = ?,`customerType` = ?,`_id` = ?,`mobile` = ?,`mobileCC` = ?,`email` = ?,`showOwnMobileNumber` = ?,`chatEnabled` = ?,`chatPremium` = ?,`totalPaid` = ?,`wallet` = ?,`synced` = ?,`synced_timestamp` = ?,`first` = ?,`last` = ?,`user_cityId` = ?,`user_cityOrder` = ?,`user_domesticDeliveryPreiod` = ?,`user_cityDeliveryPreiod` = ?,`user_nameEnglish` = ?,`user_cityNameArabic` = ?,`user_areaId` = ?,`user_cityCashOnDelivery` = ?,`user_cashOnDeliveryFees` = ?,`user_cityDeliveryMessage` = ?,`businessId` = ?,`accountType` = ?,`businessName` = ?,`customId` = ?,`createdAt` = ?,`updatedAt` = ?,`creditLimit` = ?,`creditBalance` = ?,`creditPeriod` = ?,`__v` = ?,`isApproved` = ?,`isCredit` = ?,`isEligible` = ?,`isDeleted` = ?,`street` = ?,`address_cityId` = ?,`address_cityOrder` = ?,`address_domesticDeliveryPreiod` = ?,`address_cityDeliveryPreiod` = ?,`address_nameEnglish` = ?,`address_cityNameArabic` = ?,`address_areaId` = ?,`address_cityCashOnDelivery` = ?,`address_cashOnDeliveryFees` = ?,`address_cityDeliveryMessage` = ? WHERE `realmId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Positions 1 to 53 mirror the insertion binder exactly, so any change to a column's
        // position or encoding there must be repeated here.
        stmt.bindLong(1, value.getRealmId());
        final int _tmp;
        _tmp = value.isRegistered() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getAccessToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccessToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRefreshToken());
        }
        if (value.getCustomerType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerType());
        }
        if (value.get_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_id());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobile());
        }
        if (value.getMobileCC() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobileCC());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        final int _tmp_1;
        _tmp_1 = value.isShowOwnMobileNumber() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isChatEnabled() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isChatPremium() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        stmt.bindDouble(13, value.getTotalPaid());
        stmt.bindDouble(14, value.getWallet());
        if (value.getSynced() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSynced());
        }
        if (value.getSynced_timestamp() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSynced_timestamp());
        }
        final Name _tmpName = value.getName();
        if (_tmpName != null) {
          if (_tmpName.getFirst() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpName.getFirst());
          }
          if (_tmpName.getLast() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpName.getLast());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // As on insert, a present City always writes its numeric fields at 20 to 22, 26 and 27,
        // and a missing City blanks 19 to 28.
        final City _tmpCityId = value.getCityId();
        if (_tmpCityId != null) {
          if (_tmpCityId.get_id() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpCityId.get_id());
          }
          stmt.bindLong(20, _tmpCityId.getOrder());
          stmt.bindLong(21, _tmpCityId.getDomesticDeliveryPreiod());
          stmt.bindLong(22, _tmpCityId.getCityDeliveryPreiod());
          if (_tmpCityId.getNameEnglish() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpCityId.getNameEnglish());
          }
          if (_tmpCityId.getNameArabic() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpCityId.getNameArabic());
          }
          if (_tmpCityId.getAreaId() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpCityId.getAreaId());
          }
          final int _tmp_4;
          _tmp_4 = _tmpCityId.isCashOnDelivery() ? 1 : 0;
          stmt.bindLong(26, _tmp_4);
          stmt.bindLong(27, _tmpCityId.getCashOnDeliveryFees());
          if (_tmpCityId.getDeliveryMessage() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpCityId.getDeliveryMessage());
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // The profile branch follows the same rules as on insert. A null profile blanks 29 to 53,
        // a null Address blanks 43 to 53, and a null City inside an Address blanks 44 to 53.
        final BusinessProfile _tmpBusinessProfileId = value.getBusinessProfileId();
        if (_tmpBusinessProfileId != null) {
          if (_tmpBusinessProfileId.get_id() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpBusinessProfileId.get_id());
          }
          if (_tmpBusinessProfileId.getAccountType() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpBusinessProfileId.getAccountType());
          }
          if (_tmpBusinessProfileId.getBusinessName() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpBusinessProfileId.getBusinessName());
          }
          if (_tmpBusinessProfileId.getCustomId() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpBusinessProfileId.getCustomId());
          }
          if (_tmpBusinessProfileId.getCreatedAt() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpBusinessProfileId.getCreatedAt());
          }
          if (_tmpBusinessProfileId.getUpdatedAt() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpBusinessProfileId.getUpdatedAt());
          }
          stmt.bindDouble(35, _tmpBusinessProfileId.getCreditLimit());
          stmt.bindDouble(36, _tmpBusinessProfileId.getCreditBalance());
          stmt.bindDouble(37, _tmpBusinessProfileId.getCreditPeriod());
          stmt.bindDouble(38, _tmpBusinessProfileId.get__v());
          final int _tmp_5;
          _tmp_5 = _tmpBusinessProfileId.isApproved() ? 1 : 0;
          stmt.bindLong(39, _tmp_5);
          final int _tmp_6;
          _tmp_6 = _tmpBusinessProfileId.isCredit() ? 1 : 0;
          stmt.bindLong(40, _tmp_6);
          final int _tmp_7;
          _tmp_7 = _tmpBusinessProfileId.isEligible() ? 1 : 0;
          stmt.bindLong(41, _tmp_7);
          final int _tmp_8;
          _tmp_8 = _tmpBusinessProfileId.isDeleted() ? 1 : 0;
          stmt.bindLong(42, _tmp_8);
          final Address _tmpAddressId = _tmpBusinessProfileId.getAddressId();
          if (_tmpAddressId != null) {
            if (_tmpAddressId.getStreet() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpAddressId.getStreet());
            }
            final City _tmpCityId_1 = _tmpAddressId.getCityId();
            if (_tmpCityId_1 != null) {
              if (_tmpCityId_1.get_id() == null) {
                stmt.bindNull(44);
              } else {
                stmt.bindString(44, _tmpCityId_1.get_id());
              }
              stmt.bindLong(45, _tmpCityId_1.getOrder());
              stmt.bindLong(46, _tmpCityId_1.getDomesticDeliveryPreiod());
              stmt.bindLong(47, _tmpCityId_1.getCityDeliveryPreiod());
              if (_tmpCityId_1.getNameEnglish() == null) {
                stmt.bindNull(48);
              } else {
                stmt.bindString(48, _tmpCityId_1.getNameEnglish());
              }
              if (_tmpCityId_1.getNameArabic() == null) {
                stmt.bindNull(49);
              } else {
                stmt.bindString(49, _tmpCityId_1.getNameArabic());
              }
              if (_tmpCityId_1.getAreaId() == null) {
                stmt.bindNull(50);
              } else {
                stmt.bindString(50, _tmpCityId_1.getAreaId());
              }
              final int _tmp_9;
              _tmp_9 = _tmpCityId_1.isCashOnDelivery() ? 1 : 0;
              stmt.bindLong(51, _tmp_9);
              stmt.bindLong(52, _tmpCityId_1.getCashOnDeliveryFees());
              if (_tmpCityId_1.getDeliveryMessage() == null) {
                stmt.bindNull(53);
              } else {
                stmt.bindString(53, _tmpCityId_1.getDeliveryMessage());
              }
            } else {
              stmt.bindNull(44);
              stmt.bindNull(45);
              stmt.bindNull(46);
              stmt.bindNull(47);
              stmt.bindNull(48);
              stmt.bindNull(49);
              stmt.bindNull(50);
              stmt.bindNull(51);
              stmt.bindNull(52);
              stmt.bindNull(53);
            }
          } else {
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
            stmt.bindNull(48);
            stmt.bindNull(49);
            stmt.bindNull(50);
            stmt.bindNull(51);
            stmt.bindNull(52);
            stmt.bindNull(53);
          }
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
        }
        // Position 54 feeds the WHERE clause with the same realmId as position 1. For a User with
        // realmId 7, both positions hold 7, so the row with realmId 7 gets all 53 columns
        // rewritten and realmId is set to 7 again. A User whose realmId has no row updates
        // nothing.
        stmt.bindLong(54, value.getRealmId());
      }
    };
  }

  // insert writes every given User inside a single transaction. If any row throws,
  // setTransactionSuccessful is never reached and endTransaction rolls back the rows already
  // written. A call with no arguments still opens and commits an empty transaction.
  @Override
  public void insert(final User... users) {
    // This is Room's guard against running this blocking write inside a suspending transaction; it
    // throws instead of proceeding.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per element, in array order. Under OR REPLACE, if two
      // elements clash on the same key, the later element's row is what remains.
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      // Because endTransaction sits in the finally block, the transaction is always closed, and it
      // commits only if setTransactionSuccessful ran first.
      __db.endTransaction();
    }
  }

  // delete removes each User's row by realmId inside one transaction.
  @Override
  public void delete(final User... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows removed, and that count is discarded here, so
      // callers cannot tell whether anything matched.
      __deletionAdapterOfUser.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // update applies the full-row update to each User inside one transaction. As with delete, the
  // count of affected rows is dropped.
  @Override
  public void update(final User... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure from OR ABORT propagates out of this call, and the finally block then
      // rolls back every earlier update in the batch.
      __updateAdapterOfUser.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // getUserById is a blocking lookup of one row by realmId. It runs the query on the calling
  // thread, rebuilds the User and its nested objects from the flat columns, and returns null when
  // no row matches.
  @Override
  public User getUserById(final int realmId) {
    // SELECT * returns columns in the table's order, so the indexes below are looked up by name
    // rather than assumed from the insert's column order.
    final String _sql = "SELECT * FROM users WHERE realmId = ?";
    // This borrows a pooled statement sized for one argument. The statement goes back to the pool
    // in the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The realmId argument is an int, but it is bound as a long, the same way the adapters store
    // it.
    _statement.bindLong(_argIndex, realmId);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied into memory first. No cancellation signal is
    // passed, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved by column name and throws if the column is missing. So a table
      // lacking any of these 53 columns fails here, before any row is read.
      final int _cursorIndexOfRealmId = CursorUtil.getColumnIndexOrThrow(_cursor, "realmId");
      final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegistered");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfMobileCC = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileCC");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfShowOwnMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "showOwnMobileNumber");
      final int _cursorIndexOfChatEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "chatEnabled");
      final int _cursorIndexOfChatPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "chatPremium");
      final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPaid");
      final int _cursorIndexOfWallet = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfSyncedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_timestamp");
      final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first");
      final int _cursorIndexOfLast = CursorUtil.getColumnIndexOrThrow(_cursor, "last");
      // These ten lookups pair the user's City fields with their user_ columns. The names must
      // match the table's spelling exactly as written, such as user_nameEnglish beside
      // user_cityNameArabic.
      final int _cursorIndexOfCityIdId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_cityId");
      final int _cursorIndexOfCityIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "user_cityOrder");
      final int _cursorIndexOfCityIdDomesticDeliveryPreiod = CursorUtil.getColumnIndexOrThrow(_cursor, "user_domesticDeliveryPreiod");
      final int _cursorIndexOfCityIdCityDeliveryPreiod = CursorUtil.getColumnIndexOrThrow(_cursor, "user_cityDeliveryPreiod");
      final int _cursorIndexOfCityIdNameEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "user_nameEnglish");
      final int _cursorIndexOfCityIdNameArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "user_cityNameArabic");
      final int _cursorIndexOfCityIdAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_areaId");
      final int _cursorIndexOfCityIdCashOnDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "user_cityCashOnDelivery");
      final int _cursorIndexOfCityIdCashOnDeliveryFees = CursorUtil.getColumnIndexOrThrow(_cursor, "user_cashOnDeliveryFees");
      final int _cursorIndexOfCityIdDeliveryMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_cityDeliveryMessage");
      final int _cursorIndexOfBusinessProfileIdId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessId");
      final int _cursorIndexOfBusinessProfileIdAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
      final int _cursorIndexOfBusinessProfileIdBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
      final int _cursorIndexOfBusinessProfileIdCustomId = CursorUtil.getColumnIndexOrThrow(_cursor, "customId");
      final int _cursorIndexOfBusinessProfileIdCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfBusinessProfileIdUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfBusinessProfileIdCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "creditLimit");
      final int _cursorIndexOfBusinessProfileIdCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "creditBalance");
      final int _cursorIndexOfBusinessProfileIdCreditPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "creditPeriod");
      final int _cursorIndexOfBusinessProfileId__v = CursorUtil.getColumnIndexOrThrow(_cursor, "__v");
      final int _cursorIndexOfBusinessProfileIdIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproved");
      final int _cursorIndexOfBusinessProfileIdIsCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "isCredit");
      final int _cursorIndexOfBusinessProfileIdIsEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligible");
      final int _cursorIndexOfBusinessProfileIdIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // These are the profile's Address columns. street has no prefix, and the Address's City uses
      // the address_ columns.
      final int _cursorIndexOfBusinessProfileIdAddressIdStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfBusinessProfileIdAddressIdCityIdId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_cityId");
      final int _cursorIndexOfBusinessProfileIdAddressIdCityIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "address_cityOrder");
      final int _cursorIndexOfBusinessProfileIdAddressIdCityIdDomesticDeliveryPreiod = CursorUtil.getColumnIndexOrThrow(_cursor, "address_domesticDeliveryPreiod");
      final int _cursorIndexOfBusinessProfileIdAddressIdCityIdCityDeliveryPreiod = CursorUtil.getColumnIndexOrThrow(_cursor, "address_cityDeliveryPreiod");
      final int _cursorIndexOfBusinessProfileIdAddressIdCityIdNameEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "address_nameEnglish");
      final int _cursorIndexOfBusinessProfileIdAddressIdCityIdNameArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "address_cityNameArabic");
      final int _cursorIndexOfBusinessProfileIdAddressIdCityIdAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_areaId");
      final int _cursorIndexOfBusinessProfileIdAddressIdCityIdCashOnDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "address_cityCashOnDelivery");
      final int _cursorIndexOfBusinessProfileIdAddressIdCityIdCashOnDeliveryFees = CursorUtil.getColumnIndexOrThrow(_cursor, "address_cashOnDeliveryFees");
      final int _cursorIndexOfBusinessProfileIdAddressIdCityIdDeliveryMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "address_cityDeliveryMessage");
      // _result stays null when the query returns no row.
      final User _result;
      // Only the first row is read. Any further rows with the same realmId are ignored.
      if(_cursor.moveToFirst()) {
        final Name _tmpName;
        // A Name is built when at least one of first and last is non-NULL. When both are NULL the
        // result is a null Name, whether the stored object was null or simply empty.
        if (!(_cursor.isNull(_cursorIndexOfFirst) && _cursor.isNull(_cursorIndexOfLast))) {
          _tmpName = new Name();
          _tmpName.setFirst(_cursor.getString(_cursorIndexOfFirst));
          _tmpName.setLast(_cursor.getString(_cursorIndexOfLast));
        }  else  {
          _tmpName = null;
        }
        final City _tmpCityId;
        // The City is rebuilt when any one of its ten user_ columns is non-NULL. Inside a rebuilt
        // City, a NULL numeric column reads as 0 and a NULL text column reads as null.
        if (!(_cursor.isNull(_cursorIndexOfCityIdId) && _cursor.isNull(_cursorIndexOfCityIdOrder) && _cursor.isNull(_cursorIndexOfCityIdDomesticDeliveryPreiod) && _cursor.isNull(_cursorIndexOfCityIdCityDeliveryPreiod) && _cursor.isNull(_cursorIndexOfCityIdNameEnglish) && _cursor.isNull(_cursorIndexOfCityIdNameArabic) && _cursor.isNull(_cursorIndexOfCityIdAreaId) && _cursor.isNull(_cursorIndexOfCityIdCashOnDelivery) && _cursor.isNull(_cursorIndexOfCityIdCashOnDeliveryFees) && _cursor.isNull(_cursorIndexOfCityIdDeliveryMessage))) {
          _tmpCityId = new City();
          _tmpCityId.set_id(_cursor.getString(_cursorIndexOfCityIdId));
          _tmpCityId.setOrder(_cursor.getInt(_cursorIndexOfCityIdOrder));
          _tmpCityId.setDomesticDeliveryPreiod(_cursor.getInt(_cursorIndexOfCityIdDomesticDeliveryPreiod));
          _tmpCityId.setCityDeliveryPreiod(_cursor.getInt(_cursorIndexOfCityIdCityDeliveryPreiod));
          _tmpCityId.setNameEnglish(_cursor.getString(_cursorIndexOfCityIdNameEnglish));
          _tmpCityId.setNameArabic(_cursor.getString(_cursorIndexOfCityIdNameArabic));
          _tmpCityId.setAreaId(_cursor.getString(_cursorIndexOfCityIdAreaId));
          final int _tmp;
          // Any nonzero stored value becomes true, and NULL reads as 0 and becomes false.
          _tmp = _cursor.getInt(_cursorIndexOfCityIdCashOnDelivery);
          _tmpCityId.setCashOnDelivery(_tmp != 0);
          _tmpCityId.setCashOnDeliveryFees(_cursor.getInt(_cursorIndexOfCityIdCashOnDeliveryFees));
          _tmpCityId.setDeliveryMessage(_cursor.getString(_cursorIndexOfCityIdDeliveryMessage));
        }  else  {
          _tmpCityId = null;
        }
        final BusinessProfile _tmpBusinessProfileId;
        // The profile test spans all 25 of its columns, the Address and its City included. So a
        // row whose only non-NULL value is in the street or an address_ column still produces a
        // profile, with its own fields read as null or 0.
        if (!(_cursor.isNull(_cursorIndexOfBusinessProfileIdId) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAccountType) && _cursor.isNull(_cursorIndexOfBusinessProfileIdBusinessName) && _cursor.isNull(_cursorIndexOfBusinessProfileIdCustomId) && _cursor.isNull(_cursorIndexOfBusinessProfileIdCreatedAt) && _cursor.isNull(_cursorIndexOfBusinessProfileIdUpdatedAt) && _cursor.isNull(_cursorIndexOfBusinessProfileIdCreditLimit) && _cursor.isNull(_cursorIndexOfBusinessProfileIdCreditBalance) && _cursor.isNull(_cursorIndexOfBusinessProfileIdCreditPeriod) && _cursor.isNull(_cursorIndexOfBusinessProfileId__v) && _cursor.isNull(_cursorIndexOfBusinessProfileIdIsApproved) && _cursor.isNull(_cursorIndexOfBusinessProfileIdIsCredit) && _cursor.isNull(_cursorIndexOfBusinessProfileIdIsEligible) && _cursor.isNull(_cursorIndexOfBusinessProfileIdIsDeleted) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdStreet) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdId) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdOrder) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdDomesticDeliveryPreiod) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdCityDeliveryPreiod) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdNameEnglish) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdNameArabic) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdAreaId) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdCashOnDelivery) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdCashOnDeliveryFees) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdDeliveryMessage))) {
          final Address _tmpAddressId;
          // The objects are built from the inside out: the Address's City first, then the Address,
          // then the profile that holds it.
          if (!(_cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdStreet) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdId) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdOrder) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdDomesticDeliveryPreiod) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdCityDeliveryPreiod) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdNameEnglish) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdNameArabic) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdAreaId) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdCashOnDelivery) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdCashOnDeliveryFees) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdDeliveryMessage))) {
            final City _tmpAddressIdCityId;
            // The Address's City follows the same any-non-NULL rule as the user's City, applied to
            // the ten address_ columns.
            if (!(_cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdId) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdOrder) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdDomesticDeliveryPreiod) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdCityDeliveryPreiod) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdNameEnglish) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdNameArabic) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdAreaId) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdCashOnDelivery) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdCashOnDeliveryFees) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdDeliveryMessage))) {
              _tmpAddressIdCityId = new City();
              _tmpAddressIdCityId.set_id(_cursor.getString(_cursorIndexOfBusinessProfileIdAddressIdCityIdId));
              _tmpAddressIdCityId.setOrder(_cursor.getInt(_cursorIndexOfBusinessProfileIdAddressIdCityIdOrder));
              _tmpAddressIdCityId.setDomesticDeliveryPreiod(_cursor.getInt(_cursorIndexOfBusinessProfileIdAddressIdCityIdDomesticDeliveryPreiod));
              _tmpAddressIdCityId.setCityDeliveryPreiod(_cursor.getInt(_cursorIndexOfBusinessProfileIdAddressIdCityIdCityDeliveryPreiod));
              _tmpAddressIdCityId.setNameEnglish(_cursor.getString(_cursorIndexOfBusinessProfileIdAddressIdCityIdNameEnglish));
              _tmpAddressIdCityId.setNameArabic(_cursor.getString(_cursorIndexOfBusinessProfileIdAddressIdCityIdNameArabic));
              _tmpAddressIdCityId.setAreaId(_cursor.getString(_cursorIndexOfBusinessProfileIdAddressIdCityIdAreaId));
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfBusinessProfileIdAddressIdCityIdCashOnDelivery);
              _tmpAddressIdCityId.setCashOnDelivery(_tmp_1 != 0);
              _tmpAddressIdCityId.setCashOnDeliveryFees(_cursor.getInt(_cursorIndexOfBusinessProfileIdAddressIdCityIdCashOnDeliveryFees));
              _tmpAddressIdCityId.setDeliveryMessage(_cursor.getString(_cursorIndexOfBusinessProfileIdAddressIdCityIdDeliveryMessage));
            }  else  {
              _tmpAddressIdCityId = null;
            }
            // A street alone is enough for a non-null Address; its City may still be null.
            _tmpAddressId = new Address();
            _tmpAddressId.setStreet(_cursor.getString(_cursorIndexOfBusinessProfileIdAddressIdStreet));
            _tmpAddressId.setCityId(_tmpAddressIdCityId);
          }  else  {
            _tmpAddressId = null;
          }
          _tmpBusinessProfileId = new BusinessProfile();
          _tmpBusinessProfileId.set_id(_cursor.getString(_cursorIndexOfBusinessProfileIdId));
          _tmpBusinessProfileId.setAccountType(_cursor.getString(_cursorIndexOfBusinessProfileIdAccountType));
          _tmpBusinessProfileId.setBusinessName(_cursor.getString(_cursorIndexOfBusinessProfileIdBusinessName));
          _tmpBusinessProfileId.setCustomId(_cursor.getString(_cursorIndexOfBusinessProfileIdCustomId));
          _tmpBusinessProfileId.setCreatedAt(_cursor.getString(_cursorIndexOfBusinessProfileIdCreatedAt));
          _tmpBusinessProfileId.setUpdatedAt(_cursor.getString(_cursorIndexOfBusinessProfileIdUpdatedAt));
          // creditLimit, creditBalance, creditPeriod and __v are read with getFloat, even though
          // they were written with bindDouble.
          _tmpBusinessProfileId.setCreditLimit(_cursor.getFloat(_cursorIndexOfBusinessProfileIdCreditLimit));
          _tmpBusinessProfileId.setCreditBalance(_cursor.getFloat(_cursorIndexOfBusinessProfileIdCreditBalance));
          _tmpBusinessProfileId.setCreditPeriod(_cursor.getFloat(_cursorIndexOfBusinessProfileIdCreditPeriod));
          _tmpBusinessProfileId.set__v(_cursor.getFloat(_cursorIndexOfBusinessProfileId__v));
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfBusinessProfileIdIsApproved);
          _tmpBusinessProfileId.setApproved(_tmp_2 != 0);
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfBusinessProfileIdIsCredit);
          _tmpBusinessProfileId.setCredit(_tmp_3 != 0);
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfBusinessProfileIdIsEligible);
          _tmpBusinessProfileId.setEligible(_tmp_4 != 0);
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfBusinessProfileIdIsDeleted);
          _tmpBusinessProfileId.setDeleted(_tmp_5 != 0);
          // The Address is attached after the profile's own fields, and it may be null.
          _tmpBusinessProfileId.setAddressId(_tmpAddressId);
        }  else  {
          _tmpBusinessProfileId = null;
        }
        // The User itself is always created once a row exists, even if every nested group came
        // back null.
        _result = new User();
        _result.setRealmId(_cursor.getInt(_cursorIndexOfRealmId));
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsRegistered);
        _result.setRegistered(_tmp_6 != 0);
        _result.setAccessToken(_cursor.getString(_cursorIndexOfAccessToken));
        _result.setRefreshToken(_cursor.getString(_cursorIndexOfRefreshToken));
        _result.setCustomerType(_cursor.getString(_cursorIndexOfCustomerType));
        _result.set_id(_cursor.getString(_cursorIndexOf_id));
        _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
        _result.setMobileCC(_cursor.getString(_cursorIndexOfMobileCC));
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfShowOwnMobileNumber);
        _result.setShowOwnMobileNumber(_tmp_7 != 0);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfChatEnabled);
        _result.setChatEnabled(_tmp_8 != 0);
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfChatPremium);
        _result.setChatPremium(_tmp_9 != 0);
        // totalPaid and wallet come back through getFloat. The adapters always bind them as
        // numbers, so they are never NULL in rows written here.
        _result.setTotalPaid(_cursor.getFloat(_cursorIndexOfTotalPaid));
        _result.setWallet(_cursor.getFloat(_cursorIndexOfWallet));
        _result.setSynced(_cursor.getString(_cursorIndexOfSynced));
        _result.setSynced_timestamp(_cursor.getString(_cursorIndexOfSyncedTimestamp));
        // The three nested objects are attached last, and each may be null.
        _result.setName(_tmpName);
        _result.setCityId(_tmpCityId);
        _result.setBusinessProfileId(_tmpBusinessProfileId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the pooled statement returns
      // only after nothing still reads through it. Both steps run even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // getUser returns a LiveData that runs the same realmId query and runs it again whenever the
  // users table is reported changed. It emits null while no row matches.
  @Override
  public LiveData<User> getUser(final int realmId) {
    final String _sql = "SELECT * FROM users WHERE realmId = ?";
    // Unlike in getUserById, this statement is borrowed once and shared by every rerun of the
    // query, so it is not released after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, realmId);
    // Room's invalidation tracker watches the users table, and false means each run happens
    // outside a transaction. The Callable runs when the LiveData becomes active and again after
    // each change to users while it is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<User>() {
      // Room invokes call() on its query executor rather than on the caller's thread. Each run
      // opens a fresh cursor on the shared statement.
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved again on every run, because each run gets a new cursor.
          final int _cursorIndexOfRealmId = CursorUtil.getColumnIndexOrThrow(_cursor, "realmId");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegistered");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfMobileCC = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileCC");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfShowOwnMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "showOwnMobileNumber");
          final int _cursorIndexOfChatEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "chatEnabled");
          final int _cursorIndexOfChatPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "chatPremium");
          final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPaid");
          final int _cursorIndexOfWallet = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
          final int _cursorIndexOfSyncedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_timestamp");
          final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first");
          final int _cursorIndexOfLast = CursorUtil.getColumnIndexOrThrow(_cursor, "last");
          final int _cursorIndexOfCityIdId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_cityId");
          final int _cursorIndexOfCityIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "user_cityOrder");
          final int _cursorIndexOfCityIdDomesticDeliveryPreiod = CursorUtil.getColumnIndexOrThrow(_cursor, "user_domesticDeliveryPreiod");
          final int _cursorIndexOfCityIdCityDeliveryPreiod = CursorUtil.getColumnIndexOrThrow(_cursor, "user_cityDeliveryPreiod");
          final int _cursorIndexOfCityIdNameEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "user_nameEnglish");
          final int _cursorIndexOfCityIdNameArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "user_cityNameArabic");
          final int _cursorIndexOfCityIdAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_areaId");
          final int _cursorIndexOfCityIdCashOnDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "user_cityCashOnDelivery");
          final int _cursorIndexOfCityIdCashOnDeliveryFees = CursorUtil.getColumnIndexOrThrow(_cursor, "user_cashOnDeliveryFees");
          final int _cursorIndexOfCityIdDeliveryMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_cityDeliveryMessage");
          final int _cursorIndexOfBusinessProfileIdId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessId");
          final int _cursorIndexOfBusinessProfileIdAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
          final int _cursorIndexOfBusinessProfileIdBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
          final int _cursorIndexOfBusinessProfileIdCustomId = CursorUtil.getColumnIndexOrThrow(_cursor, "customId");
          final int _cursorIndexOfBusinessProfileIdCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfBusinessProfileIdUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfBusinessProfileIdCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "creditLimit");
          final int _cursorIndexOfBusinessProfileIdCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "creditBalance");
          final int _cursorIndexOfBusinessProfileIdCreditPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "creditPeriod");
          final int _cursorIndexOfBusinessProfileId__v = CursorUtil.getColumnIndexOrThrow(_cursor, "__v");
          final int _cursorIndexOfBusinessProfileIdIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproved");
          final int _cursorIndexOfBusinessProfileIdIsCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "isCredit");
          final int _cursorIndexOfBusinessProfileIdIsEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligible");
          final int _cursorIndexOfBusinessProfileIdIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfBusinessProfileIdAddressIdStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfBusinessProfileIdAddressIdCityIdId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_cityId");
          final int _cursorIndexOfBusinessProfileIdAddressIdCityIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "address_cityOrder");
          final int _cursorIndexOfBusinessProfileIdAddressIdCityIdDomesticDeliveryPreiod = CursorUtil.getColumnIndexOrThrow(_cursor, "address_domesticDeliveryPreiod");
          final int _cursorIndexOfBusinessProfileIdAddressIdCityIdCityDeliveryPreiod = CursorUtil.getColumnIndexOrThrow(_cursor, "address_cityDeliveryPreiod");
          final int _cursorIndexOfBusinessProfileIdAddressIdCityIdNameEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "address_nameEnglish");
          final int _cursorIndexOfBusinessProfileIdAddressIdCityIdNameArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "address_cityNameArabic");
          final int _cursorIndexOfBusinessProfileIdAddressIdCityIdAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_areaId");
          final int _cursorIndexOfBusinessProfileIdAddressIdCityIdCashOnDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "address_cityCashOnDelivery");
          final int _cursorIndexOfBusinessProfileIdAddressIdCityIdCashOnDeliveryFees = CursorUtil.getColumnIndexOrThrow(_cursor, "address_cashOnDeliveryFees");
          final int _cursorIndexOfBusinessProfileIdAddressIdCityIdDeliveryMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "address_cityDeliveryMessage");
          final User _result;
          // The mapping below matches getUserById step for step: first row only, a nested object
          // null only when all its columns are NULL, booleans from nonzero ints, and floating
          // values through getFloat.
          if(_cursor.moveToFirst()) {
            final Name _tmpName;
            if (!(_cursor.isNull(_cursorIndexOfFirst) && _cursor.isNull(_cursorIndexOfLast))) {
              _tmpName = new Name();
              _tmpName.setFirst(_cursor.getString(_cursorIndexOfFirst));
              _tmpName.setLast(_cursor.getString(_cursorIndexOfLast));
            }  else  {
              _tmpName = null;
            }
            final City _tmpCityId;
            if (!(_cursor.isNull(_cursorIndexOfCityIdId) && _cursor.isNull(_cursorIndexOfCityIdOrder) && _cursor.isNull(_cursorIndexOfCityIdDomesticDeliveryPreiod) && _cursor.isNull(_cursorIndexOfCityIdCityDeliveryPreiod) && _cursor.isNull(_cursorIndexOfCityIdNameEnglish) && _cursor.isNull(_cursorIndexOfCityIdNameArabic) && _cursor.isNull(_cursorIndexOfCityIdAreaId) && _cursor.isNull(_cursorIndexOfCityIdCashOnDelivery) && _cursor.isNull(_cursorIndexOfCityIdCashOnDeliveryFees) && _cursor.isNull(_cursorIndexOfCityIdDeliveryMessage))) {
              _tmpCityId = new City();
              _tmpCityId.set_id(_cursor.getString(_cursorIndexOfCityIdId));
              _tmpCityId.setOrder(_cursor.getInt(_cursorIndexOfCityIdOrder));
              _tmpCityId.setDomesticDeliveryPreiod(_cursor.getInt(_cursorIndexOfCityIdDomesticDeliveryPreiod));
              _tmpCityId.setCityDeliveryPreiod(_cursor.getInt(_cursorIndexOfCityIdCityDeliveryPreiod));
              _tmpCityId.setNameEnglish(_cursor.getString(_cursorIndexOfCityIdNameEnglish));
              _tmpCityId.setNameArabic(_cursor.getString(_cursorIndexOfCityIdNameArabic));
              _tmpCityId.setAreaId(_cursor.getString(_cursorIndexOfCityIdAreaId));
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCityIdCashOnDelivery);
              _tmpCityId.setCashOnDelivery(_tmp != 0);
              _tmpCityId.setCashOnDeliveryFees(_cursor.getInt(_cursorIndexOfCityIdCashOnDeliveryFees));
              _tmpCityId.setDeliveryMessage(_cursor.getString(_cursorIndexOfCityIdDeliveryMessage));
            }  else  {
              _tmpCityId = null;
            }
            final BusinessProfile _tmpBusinessProfileId;
            // As in getUserById, the profile exists when any of its 25 columns holds a value, the
            // nested Address and City columns included.
            if (!(_cursor.isNull(_cursorIndexOfBusinessProfileIdId) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAccountType) && _cursor.isNull(_cursorIndexOfBusinessProfileIdBusinessName) && _cursor.isNull(_cursorIndexOfBusinessProfileIdCustomId) && _cursor.isNull(_cursorIndexOfBusinessProfileIdCreatedAt) && _cursor.isNull(_cursorIndexOfBusinessProfileIdUpdatedAt) && _cursor.isNull(_cursorIndexOfBusinessProfileIdCreditLimit) && _cursor.isNull(_cursorIndexOfBusinessProfileIdCreditBalance) && _cursor.isNull(_cursorIndexOfBusinessProfileIdCreditPeriod) && _cursor.isNull(_cursorIndexOfBusinessProfileId__v) && _cursor.isNull(_cursorIndexOfBusinessProfileIdIsApproved) && _cursor.isNull(_cursorIndexOfBusinessProfileIdIsCredit) && _cursor.isNull(_cursorIndexOfBusinessProfileIdIsEligible) && _cursor.isNull(_cursorIndexOfBusinessProfileIdIsDeleted) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdStreet) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdId) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdOrder) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdDomesticDeliveryPreiod) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdCityDeliveryPreiod) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdNameEnglish) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdNameArabic) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdAreaId) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdCashOnDelivery) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdCashOnDeliveryFees) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdDeliveryMessage))) {
              final Address _tmpAddressId;
              if (!(_cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdStreet) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdId) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdOrder) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdDomesticDeliveryPreiod) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdCityDeliveryPreiod) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdNameEnglish) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdNameArabic) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdAreaId) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdCashOnDelivery) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdCashOnDeliveryFees) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdDeliveryMessage))) {
                final City _tmpAddressIdCityId;
                if (!(_cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdId) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdOrder) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdDomesticDeliveryPreiod) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdCityDeliveryPreiod) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdNameEnglish) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdNameArabic) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdAreaId) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdCashOnDelivery) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdCashOnDeliveryFees) && _cursor.isNull(_cursorIndexOfBusinessProfileIdAddressIdCityIdDeliveryMessage))) {
                  _tmpAddressIdCityId = new City();
                  _tmpAddressIdCityId.set_id(_cursor.getString(_cursorIndexOfBusinessProfileIdAddressIdCityIdId));
                  _tmpAddressIdCityId.setOrder(_cursor.getInt(_cursorIndexOfBusinessProfileIdAddressIdCityIdOrder));
                  _tmpAddressIdCityId.setDomesticDeliveryPreiod(_cursor.getInt(_cursorIndexOfBusinessProfileIdAddressIdCityIdDomesticDeliveryPreiod));
                  _tmpAddressIdCityId.setCityDeliveryPreiod(_cursor.getInt(_cursorIndexOfBusinessProfileIdAddressIdCityIdCityDeliveryPreiod));
                  _tmpAddressIdCityId.setNameEnglish(_cursor.getString(_cursorIndexOfBusinessProfileIdAddressIdCityIdNameEnglish));
                  _tmpAddressIdCityId.setNameArabic(_cursor.getString(_cursorIndexOfBusinessProfileIdAddressIdCityIdNameArabic));
                  _tmpAddressIdCityId.setAreaId(_cursor.getString(_cursorIndexOfBusinessProfileIdAddressIdCityIdAreaId));
                  final int _tmp_1;
                  _tmp_1 = _cursor.getInt(_cursorIndexOfBusinessProfileIdAddressIdCityIdCashOnDelivery);
                  _tmpAddressIdCityId.setCashOnDelivery(_tmp_1 != 0);
                  _tmpAddressIdCityId.setCashOnDeliveryFees(_cursor.getInt(_cursorIndexOfBusinessProfileIdAddressIdCityIdCashOnDeliveryFees));
                  _tmpAddressIdCityId.setDeliveryMessage(_cursor.getString(_cursorIndexOfBusinessProfileIdAddressIdCityIdDeliveryMessage));
                }  else  {
                  _tmpAddressIdCityId = null;
                }
                _tmpAddressId = new Address();
                _tmpAddressId.setStreet(_cursor.getString(_cursorIndexOfBusinessProfileIdAddressIdStreet));
                _tmpAddressId.setCityId(_tmpAddressIdCityId);
              }  else  {
                _tmpAddressId = null;
              }
              _tmpBusinessProfileId = new BusinessProfile();
              _tmpBusinessProfileId.set_id(_cursor.getString(_cursorIndexOfBusinessProfileIdId));
              _tmpBusinessProfileId.setAccountType(_cursor.getString(_cursorIndexOfBusinessProfileIdAccountType));
              _tmpBusinessProfileId.setBusinessName(_cursor.getString(_cursorIndexOfBusinessProfileIdBusinessName));
              _tmpBusinessProfileId.setCustomId(_cursor.getString(_cursorIndexOfBusinessProfileIdCustomId));
              _tmpBusinessProfileId.setCreatedAt(_cursor.getString(_cursorIndexOfBusinessProfileIdCreatedAt));
              _tmpBusinessProfileId.setUpdatedAt(_cursor.getString(_cursorIndexOfBusinessProfileIdUpdatedAt));
              _tmpBusinessProfileId.setCreditLimit(_cursor.getFloat(_cursorIndexOfBusinessProfileIdCreditLimit));
              _tmpBusinessProfileId.setCreditBalance(_cursor.getFloat(_cursorIndexOfBusinessProfileIdCreditBalance));
              _tmpBusinessProfileId.setCreditPeriod(_cursor.getFloat(_cursorIndexOfBusinessProfileIdCreditPeriod));
              _tmpBusinessProfileId.set__v(_cursor.getFloat(_cursorIndexOfBusinessProfileId__v));
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfBusinessProfileIdIsApproved);
              _tmpBusinessProfileId.setApproved(_tmp_2 != 0);
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfBusinessProfileIdIsCredit);
              _tmpBusinessProfileId.setCredit(_tmp_3 != 0);
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfBusinessProfileIdIsEligible);
              _tmpBusinessProfileId.setEligible(_tmp_4 != 0);
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfBusinessProfileIdIsDeleted);
              _tmpBusinessProfileId.setDeleted(_tmp_5 != 0);
              _tmpBusinessProfileId.setAddressId(_tmpAddressId);
            }  else  {
              _tmpBusinessProfileId = null;
            }
            // Once a row is found, the User is created, with its flat fields read directly and its
            // nested objects set at the end.
            _result = new User();
            _result.setRealmId(_cursor.getInt(_cursorIndexOfRealmId));
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsRegistered);
            _result.setRegistered(_tmp_6 != 0);
            _result.setAccessToken(_cursor.getString(_cursorIndexOfAccessToken));
            _result.setRefreshToken(_cursor.getString(_cursorIndexOfRefreshToken));
            _result.setCustomerType(_cursor.getString(_cursorIndexOfCustomerType));
            _result.set_id(_cursor.getString(_cursorIndexOf_id));
            _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
            _result.setMobileCC(_cursor.getString(_cursorIndexOfMobileCC));
            _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfShowOwnMobileNumber);
            _result.setShowOwnMobileNumber(_tmp_7 != 0);
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfChatEnabled);
            _result.setChatEnabled(_tmp_8 != 0);
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfChatPremium);
            _result.setChatPremium(_tmp_9 != 0);
            _result.setTotalPaid(_cursor.getFloat(_cursorIndexOfTotalPaid));
            _result.setWallet(_cursor.getFloat(_cursorIndexOfWallet));
            _result.setSynced(_cursor.getString(_cursorIndexOfSynced));
            _result.setSynced_timestamp(_cursor.getString(_cursorIndexOfSyncedTimestamp));
            _result.setName(_tmpName);
            _result.setCityId(_tmpCityId);
            _result.setBusinessProfileId(_tmpBusinessProfileId);
          } else {
            _result = null;
          }
          // The returned value, null included, becomes the LiveData's next value.
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement must survive for the next
          // invalidation.
          _cursor.close();
        }
      }

      // finalize returns the pooled statement to the pool when the Callable itself is garbage
      // collected. That happens only after nothing references the LiveData's Callable, and the
      // exact timing is up to the garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
