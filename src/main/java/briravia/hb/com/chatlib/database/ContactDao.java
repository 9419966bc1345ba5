/*
 * Room data-access object for the Contact table, combining generated queries with hand-written
 * merge methods. The updateAppUser overloads and saveOrUpdateContactByJid look up the stored row
 * first by jid and then by phone number; saveOrUpdateContact matches by number only and
 * saveOrUpdateBot by bot jid. When nothing is found they insert the incoming contact. Otherwise
 * they update selected columns through UPDATE queries keyed by jid or contactNumber, with
 * saveOrUpdateBot doing so only when the stored bot has no userId. getPhoneId decides which
 * phoneContactID those updates write, and every lookup and write runs synchronously as its own
 * statement.
 */
package briravia.hb.com.chatlib.database;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class ContactDao {

    @Query("SELECT COUNT(*) FROM Contact")
    public abstract int getNumberOfRows();

    /**
     * COLLATE NOCASE orders names ignoring ASCII case, so "alice" sorts beside "Alice".
     */
    @Query("SELECT * FROM Contact ORDER BY name COLLATE NOCASE")
    public abstract List<Contact> getAllContacts();

    /**
     * friendStatus is stored as text and compared with '1'; groups are included only while not
     * marked deleted.
     */
    @Query("SELECT * FROM Contact WHERE friendStatus = '1' OR (isGroup = 1 AND isGroupDeleted = 0) ORDER BY name COLLATE NOCASE")
    public abstract List<Contact> getFriendAndGroups();

    /**
     * Substring match on either column, case-insensitive for ASCII under SQLite LIKE; a null
     * argument makes its pattern NULL, so that side matches nothing.
     */
    @Query("SELECT * FROM Contact WHERE name LIKE '%' || :name || '%' OR phoneName LIKE '%' || :phoneName || '%' ORDER BY name COLLATE NOCASE")
    public abstract List<Contact> getContactsByName(String name, String phoneName);

    @Query("SELECT * FROM Contact WHERE isGroup = 1")
    public abstract List<Contact> getAllGroups();

    /**
     * The String argument is compared with the numeric primary key id.
     */
    @Query("SELECT * FROM Contact WHERE id = :id LIMIT 1")
    public abstract Contact getContactById(String id);

    @Query("SELECT * FROM Contact WHERE isGroup = 1 AND isGroupDeleted = 0")
    public abstract List<Contact> getNonDeletedGroups();

    @Query("SELECT * FROM Contact WHERE isGroup = 1 AND isGroupDeleted = 1")
    public abstract List<Contact> getAllLeavedGroups();

    /**
     * Returns null when no row has this jid; if several rows share it, only one comes back, in no
     * defined order.
     */
    @Query("SELECT * FROM Contact WHERE jid = :jid LIMIT 1")
    public abstract Contact getContactByJID(String jid);

    @Query("SELECT * FROM Contact WHERE jid = :jid LIMIT 1")
    public abstract LiveData<Contact> getLiveContactByJID(String jid);

    @Query("SELECT * FROM Contact WHERE userId = :userId AND isGroup = 0 LIMIT 1")
    public abstract Contact getContactByUserId(String userId);

    @Query("SELECT * FROM Contact WHERE userId = :userId AND isGroup = 1 LIMIT 1")
    public abstract Contact getGroupByUserId(String userId);

    @Query("SELECT * FROM Contact WHERE contactNumber = :contactNumber LIMIT 1")
    public abstract Contact getContactByNumber(String contactNumber);

    /**
     * Rows for this number that have no jid, whether NULL or empty text.
     */
    @Query("SELECT * FROM Contact WHERE (jid IS NULL OR jid = '') AND contactNumber = :contactNumber")
    public abstract List<Contact> getContactByNullJID(String contactNumber);

    @Query("SELECT * FROM Contact WHERE jid IS NOT NULL AND jid != '' AND contactNumber = :contactNumber")
    public abstract List<Contact> getContactByNotNullJIDAndNumber(String contactNumber);

    /**
     * Every row still without a jid, across all numbers.
     */
    @Query("SELECT * FROM Contact WHERE jid IS NULL OR jid = ''")
    public abstract List<Contact> getContactByNullJID();

    /**
     * Needs both isBot = 1 and the jid; a non-bot row with the same jid is not returned.
     */
    @Query("SELECT * FROM Contact WHERE isBot = 1 AND jid = :jid LIMIT 1")
    public abstract Contact getContactBot(String jid);

    @Query("SELECT * FROM Contact WHERE friendStatus = :friendStatus")
    public abstract List<Contact> getContactFriendStatus(String friendStatus);

    /**
     * Room expands the list into separate bind parameters; an empty list returns no rows.
     */
    @Query("SELECT * FROM Contact WHERE jid IN (:jid)")
    public abstract List<Contact> getContactsForGroup(List<String> jid);

    @Query("SELECT * FROM Contact WHERE friendStatus IN (:groups)")
    public abstract List<Contact> getContactFriendStatusIn(List<String> groups);

    /**
     * userId IS NULL is tested explicitly because userId != :user_id is NULL, not true, for a null
     * userId, which would otherwise drop those rows.
     */
    @Query("SELECT * FROM Contact WHERE (friendStatus = '1' OR isBot = 1) AND (userId IS NULL OR userId != :user_id)")
    public abstract List<Contact> getContactFriendAndBot(String user_id);

    @Query("DELETE FROM Contact")
    public abstract void deleteAllRow();

    /**
     * REPLACE conflicts only on id; contacts with id 0 get a new generated id each time, so saving
     * the same unsaved contact twice creates two rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void save(List<Contact> rate);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long save(Contact rate);

    /**
     * Both name and phoneName receive the phoneName argument.
     */
    @Query("UPDATE Contact SET name = :phoneName, phoneName = :phoneName WHERE jid = :jid")
    public abstract void updateNameAndPhoneName(String jid, String phoneName);

    @Query("UPDATE Contact SET isPinned = :isPinned WHERE jid = :jid")
    public abstract void updatePinnedStatus(String jid, boolean isPinned);

    @Query("UPDATE Contact SET isMuted = :isMuted WHERE jid = :jid")
    public abstract void updateMuteStatus(String jid, boolean isMuted);

    @Query("UPDATE Contact SET isBlocked = :isBlocked WHERE jid = :jid")
    public abstract void updateUserBlockStatus(String jid, boolean isBlocked);

    @Query("UPDATE Contact SET lastMsgReceivedTime = :lastMsgReceivedTime WHERE jid = :jid")
    public abstract void updateLastReceivedMessage(String jid, long lastMsgReceivedTime);

    /**
     * The conversationId argument is matched against Contact.id.
     */
    @Query("UPDATE Contact SET lastMsgReceivedTime = :lastMsgReceivedTime WHERE id = :conversationId")
    public abstract void updateLastReceivedMessage(long conversationId, long lastMsgReceivedTime);

    @Query("UPDATE Contact SET profilePic = :profilePic WHERE jid = :jid")
    public abstract void updateProfilePic(String jid, String profilePic);

    /**
     * This six-argument form leaves phoneName and phoneContactID untouched; the eight-argument
     * form below also overwrites them.
     */
    @Query("UPDATE Contact SET userId = :userId, profilePic = :profilePic, status = :status, name = :name, friendStatus = :friendStatus WHERE jid = :jid")
    public abstract void updateContactJid(String jid, String userId, String profilePic, String status, String name, String friendStatus);

    @Query("UPDATE Contact SET userId = :userId, profilePic = :profilePic, status = :status, name = :name, friendStatus = :friendStatus, phoneName = :phoneName, phoneContactID = :phoneContactId WHERE jid = :jid")
    public abstract void updateContactJid(String jid, String userId, String profilePic, String status, String name, String friendStatus, String phoneName, String phoneContactId);

    /**
     * Matched by contactNumber, so it can set jid on a row that had none.
     */
    @Query("UPDATE Contact SET userId = :userId, jid = :jid, profilePic = :profilePic, status = :status, name = :name, friendStatus = :friendStatus WHERE contactNumber = :contactNumber")
    public abstract void updateContactNonAppJid(String contactNumber, String userId, String jid, String profilePic, String status, String name, String friendStatus);

    @Query("UPDATE Contact SET userId = :userId, jid = :jid, profilePic = :profilePic, status = :status, name = :name, friendStatus = :friendStatus, phoneName = :phoneName WHERE contactNumber = :contactNumber")
    public abstract void updateContactNonApp(String contactNumber, String userId, String jid, String profilePic, String status, String name, String friendStatus, String phoneName);

    @Query("UPDATE Contact SET userId = :userId, jid = :jid, profilePic = :profilePic, status = :status, name = :name, friendStatus = :friendStatus, phoneName = :phoneName, phoneContactID = :phoneContactId WHERE contactNumber = :contactNumber")
    public abstract void updateContactNonApp(String contactNumber, String userId, String jid, String profilePic, String status, String name, String friendStatus, String phoneName, String phoneContactId);

    /**
     * Same as updateContactFriendPhoneName except that phoneName is left as stored.
     */
    @Query("UPDATE Contact SET userId = :userId, jid = :jid, profilePic = :profilePic, status = :status, name = :name, friendStatus = :friendStatus, phoneContactID = :phoneContactId WHERE contactNumber = :contactNumber")
    public abstract void updateContactFriend(String contactNumber, String userId, String jid, String profilePic, String status, String name, String friendStatus, String phoneContactId);

    @Query("UPDATE Contact SET userId = :userId, jid = :jid, profilePic = :profilePic, status = :status, name = :name, friendStatus = :friendStatus, phoneName = :phoneName, phoneContactID = :phoneContactId WHERE contactNumber = :contactNumber")
    public abstract void updateContactFriendPhoneName(String contactNumber, String userId, String jid, String profilePic, String status, String name, String friendStatus, String phoneName, String phoneContactId);

    /**
     * Keyed by jid and writes contactNumber, giving a jid-only row its number.
     */
    @Query("UPDATE Contact SET userId = :userId, profilePic = :profilePic, status = :status, name = :name, friendStatus = :friendStatus, phoneName = :phoneName, contactNumber = :contactno WHERE jid = :jid")
    public abstract void updateContactJidNumber(String jid, String userId, String profilePic, String status, String name, String friendStatus, String phoneName, String contactno);

    /**
     * Keyed by userId and limited to group rows; the five-argument overload further down is keyed
     * by jid instead.
     */
    @Query("UPDATE Contact SET jid = :jid, profilePic = :profilePic, status = :status WHERE userId = :userId AND isGroup = 1")
    public abstract void updateGroupBasicDetail(String userId, String jid, String profilePic, String status);

    /**
     * Only sets the flag; the row stays, and for group rows getAllLeavedGroups then lists it.
     */
    @Query("UPDATE Contact SET isGroupDeleted = 1 WHERE jid = :jid")
    public abstract void markGroupDeleted(String jid);

    @Query("UPDATE Contact SET presence = :presence WHERE jid = :jid")
    public abstract void updatePresence(String jid, String presence);

    @Query("UPDATE Contact SET canSeeLastSeen = :canSeeLastSeen WHERE jid = :jid")
    public abstract void updateCanSeeLastSeen(boolean canSeeLastSeen, String jid);

    @Query("UPDATE Contact SET chatState = :chatState WHERE jid = :jid")
    public abstract void updateChatState(String chatState, String jid);

    /**
     * The constant is concatenated at compile time into the SQL literal, and the statement touches
     * every row.
     */
    @Query("UPDATE Contact SET presence = '" + Contact.PRESENCE_UNAVAILABLE + "'")
    public abstract void setAllPresenceUnAvailable();

    @Query("UPDATE Contact SET chatState = NULL")
    public abstract void resetChatState();

    @Query("UPDATE Contact SET userId = :userId, profilePic = :profilePic, status = :status, name = :name, friendStatus = :friendStatus, phoneName = :phoneName WHERE jid = :jid")
    public abstract void updateContact(String jid, String userId, String profilePic, String status, String name, String friendStatus, String phoneName);

    /**
     * Matched by userId, and also flags the row as a bot.
     */
    @Query("UPDATE Contact SET jid = :jid, name = :name, profilePic = :profilePic, isBot = 1 WHERE userId = :userId")
    public abstract void updateContactBot(String userId, String jid, String name, String profilePic);

    @Query("UPDATE Contact SET name = :name, profilePic = :profilePic, userId = :userId WHERE jid = :jid")
    public abstract void updateContactBasicDetail(String jid, String name, String profilePic, String userId);

    @Query("UPDATE Contact SET name = :name, profilePic = :profilePic, status = :status, isGroupDeleted = :isGroupDeleted WHERE jid = :jid")
    public abstract void updateGroupBasicDetail(String jid, String name, String profilePic, String status, boolean isGroupDeleted);

    @Query("UPDATE Contact SET friendStatus = :friendStatus WHERE userId = :userId")
    public abstract void updateFriendStatusUserId(String userId, String friendStatus);

    /**
     * Same statement as deleteAllRow.
     */
    @Query("DELETE FROM Contact")
    public abstract void flushTable();

    @Query("DELETE FROM Contact WHERE jid = :jid")
    public abstract void deleteContactByJID(String jid);

    /**
     * Lookup uses dbContact.jid first, falling back to the phoneNumber argument; with no jid and
     * an empty number it returns without writing. A row found by jid is updated by that jid,
     * keeping the stored phoneName. A row found by number that has no jid is updated by number,
     * which also writes dbContact.jid into it.
     */
    public void updateAppUser(Contact dbContact, String phoneNumber) {
        String contactNumber = phoneNumber;
        Contact contact = null;
        if (!TextUtils.isEmpty(dbContact.jid)) {
            contact = getContactByJID(dbContact.jid);
            if (contact == null) {
                // A null phoneNumber here matches no row, since a comparison with NULL is never
                // true, and the incoming contact is then inserted.
                contact = getContactByNumber(contactNumber);
            }
        } else {
            if (TextUtils.isEmpty(contactNumber)) {
                return;
            }
            contact = getContactByNumber(contactNumber);
        }
        if (contact == null) {
            save(dbContact);
        } else {
            if (!TextUtils.isEmpty(contact.jid)) {
                // contact.jid, not dbContact.jid, is the key: when the row was found by number
                // they can differ, and the stored jid is kept.
                updateContactJid(contact.jid, dbContact.userId, dbContact.profilePic, dbContact.status, dbContact.name, dbContact.friendStatus, contact.phoneName, getPhoneId(contact, dbContact));
            } else if (!TextUtils.isEmpty(contact.phoneName)) {
                updateContactFriendPhoneName(contactNumber, dbContact.userId, dbContact.jid, dbContact.profilePic, dbContact.status, dbContact.name, dbContact.friendStatus, contact.phoneName, getPhoneId(contact, dbContact));
            } else {
                // Keyed by the phoneNumber argument, as is the phoneName branch above.
                updateContactFriend(contactNumber, dbContact.userId, dbContact.jid, dbContact.profilePic, dbContact.status, dbContact.name, dbContact.friendStatus, getPhoneId(contact, dbContact));
            }
        }
    }

    /**
     * Same merge as the two-argument overload, but the number comes from dbContact.contactNumber
     * and the jid branch uses the six-column update, so the stored phoneName and phoneContactID
     * stay unchanged.
     */
    public void updateAppUser(Contact dbContact) {
        Contact contact = null;
        if (!TextUtils.isEmpty(dbContact.jid)) {
            contact = getContactByJID(dbContact.jid);
            if (contact == null) {
                contact = getContactByNumber(dbContact.contactNumber);
            }
        } else {
            if (TextUtils.isEmpty(dbContact.contactNumber)) {
                return;
            }
            contact = getContactByNumber(dbContact.contactNumber);
        }
        if (contact == null) {
            save(dbContact);
        } else {
            if (!TextUtils.isEmpty(contact.jid)) {
                updateContactJid(contact.jid, dbContact.userId, dbContact.profilePic, dbContact.status, dbContact.name, dbContact.friendStatus);
            } else {
                updateContactFriend(dbContact.contactNumber, dbContact.userId, dbContact.jid, dbContact.profilePic, dbContact.status, dbContact.name, dbContact.friendStatus, getPhoneId(contact, dbContact));
            }
        }
    }

    /**
     * Example with phoneNumber "+15551234" and countryCode "+1": the lookups try "+15551234", then
     * "+1+15551234", then "5551234". When number lookups run, contactNumber ends as the last form
     * tried, which is the one that matched, or the stripped form when none did.
     */
    public void updateAppUser(Contact dbContact, String phoneNumber, String countryCode) {
        // the number is tried as given, then with the country code prepended, then with it removed
        String contactNumber = phoneNumber;
        Contact contact = null;
        if (!TextUtils.isEmpty(dbContact.jid)) {
            contact = getContactByJID(dbContact.jid);
            if (contact == null) {
                contact = getContactByNumber(phoneNumber);
                if (contact == null) {
                    contactNumber = countryCode + phoneNumber;
                    contact = getContactByNumber(contactNumber);
                }
                if (contact == null) {
                    // Reached only when both earlier forms failed; replace drops every occurrence
                    // of countryCode, not only a leading one.
                    contactNumber = phoneNumber.replace(countryCode, "");
                    contact = getContactByNumber(contactNumber);
                }
            }
        } else {
            if (TextUtils.isEmpty(phoneNumber)) {
                return;
            }
            contact = getContactByNumber(phoneNumber);
            if (contact == null) {
                contactNumber = countryCode + phoneNumber;
                contact = getContactByNumber(contactNumber);
            }
            if (contact == null) {
                contactNumber = phoneNumber.replace(countryCode, "");
                contact = getContactByNumber(contactNumber);
            }
        }
        if (contact == null) {
            save(dbContact);
        } else {
            if (!TextUtils.isEmpty(contact.jid)) {
                // The stored row has a jid but no number. If another row already holds
                // phoneNumber, that row is updated by number and gets dbContact.jid; otherwise
                // phoneNumber is written into the jid row's contactNumber.
                if (TextUtils.isEmpty(contact.contactNumber)) {
                    Contact contact1 = getContactByNumber(phoneNumber);
                    if (contact1 != null) {
                        updateContactFriend(phoneNumber, dbContact.userId, dbContact.jid, dbContact.profilePic, dbContact.status, dbContact.name, dbContact.friendStatus, getPhoneId(contact, dbContact));
                    } else {
                        updateContactJidNumber(contact.jid, dbContact.userId, dbContact.profilePic, dbContact.status, dbContact.name, dbContact.friendStatus, contact.phoneName, phoneNumber);
                    }
                } else {
                    // Row with both jid and number: updated by jid, keeping the stored phoneName.
                    updateContactJid(contact.jid, dbContact.userId, dbContact.profilePic, dbContact.status, dbContact.name, dbContact.friendStatus, contact.phoneName, getPhoneId(contact, dbContact));
                }
            } else if (!TextUtils.isEmpty(contact.phoneName)) {
                // Keyed by contactNumber, the form of the number that found the row, so the update
                // hits that row and not one stored under another form.
                updateContactFriendPhoneName(contactNumber, dbContact.userId, dbContact.jid, dbContact.profilePic, dbContact.status, dbContact.name, dbContact.friendStatus, contact.phoneName, getPhoneId(contact, dbContact));
            } else {
                updateContactFriend(contactNumber, dbContact.userId, dbContact.jid, dbContact.profilePic, dbContact.status, dbContact.name, dbContact.friendStatus, getPhoneId(contact, dbContact));
            }
        }
    }

    /**
     * Entries without a number are skipped. A stored row keeps its jid unless that is empty, in
     * which case the incoming jid is written.
     */
    public void saveOrUpdateContact(ArrayList<Contact> dbContactList) {
        for (Contact dbContact : dbContactList) {
            if (!TextUtils.isEmpty(dbContact.contactNumber)) {
                Contact contact = getContactByNumber(dbContact.contactNumber);
                if (contact == null) {
                    save(dbContact);
                } else if (TextUtils.isEmpty(contact.phoneContactID)) {
                    updateContactNonApp(dbContact.contactNumber, dbContact.userId, TextUtils.isEmpty(contact.jid) ? dbContact.jid : contact.jid, dbContact.profilePic, dbContact.status, dbContact.name, dbContact.friendStatus, dbContact.phoneName, dbContact.phoneContactID);
                } else {
                    updateContactNonApp(dbContact.contactNumber, dbContact.userId, TextUtils.isEmpty(contact.jid) ? dbContact.jid : contact.jid, dbContact.profilePic, dbContact.status, dbContact.name, dbContact.friendStatus, dbContact.phoneName);
                }
            }
        }
    }

    /**
     * Only entries with a userId are handled, and a bot is looked up by jid. If none is stored,
     * the entry is inserted; a stored bot without a userId gets its name, picture and userId
     * filled in. A stored bot that already has a userId is left as it is.
     */
    public void saveOrUpdateBot(ArrayList<Contact> contactList) {
        for (Contact contact : contactList) {
            if (!TextUtils.isEmpty(contact.userId)) {
                Contact con = getContactBot(contact.jid);
                if (con == null) {
                    save(contact);
                } else if (TextUtils.isEmpty(con.userId)) {
                    updateContactBasicDetail(con.jid, contact.name, contact.profilePic, contact.userId);
                }
            }
        }
    }

    /**
     * Single-contact form of the list method above, with the same three outcomes.
     */
    public void saveOrUpdateBot(Contact contact) {
        if (!TextUtils.isEmpty(contact.userId)) {
            Contact con = getContactBot(contact.jid);
            if (con == null) {
                save(contact);
            } else if (TextUtils.isEmpty(con.userId)) {
                updateContactBasicDetail(con.jid, contact.name, contact.profilePic, contact.userId);
            }
        }
    }

    /**
     * Same lookup as updateAppUser(Contact), but entries without a jid or number are skipped with
     * continue so the rest of the list is still processed. The jid branch uses the eight-column
     * update, which also writes phoneName and phoneContactID.
     */
    public void saveOrUpdateContactByJid(ArrayList<Contact> dbContactList) {
        for (Contact dbContact : dbContactList) {
            Contact contact = null;
            if (!TextUtils.isEmpty(dbContact.jid)) {
                contact = getContactByJID(dbContact.jid);
                if (contact == null) {
                    contact = getContactByNumber(dbContact.contactNumber);
                }
            } else {
                if (TextUtils.isEmpty(dbContact.contactNumber)) {
                    continue;
                }
                contact = getContactByNumber(dbContact.contactNumber);
            }
            if (contact == null) {
                save(dbContact);
            } else {
                if (!TextUtils.isEmpty(contact.jid)) {
                    // The stored phoneName is passed back as is, null included.
                    updateContactJid(contact.jid, dbContact.userId, dbContact.profilePic, dbContact.status, dbContact.name, dbContact.friendStatus, contact.phoneName, getPhoneId(contact, dbContact));
                } else {
                    updateContactFriend(dbContact.contactNumber, dbContact.userId, dbContact.jid, dbContact.profilePic, dbContact.status, dbContact.name, dbContact.friendStatus, getPhoneId(contact, dbContact));
                }
            }
        }
    }

    /**
     * The incoming value wins and the stored value is the fallback; "" is returned when neither is
     * set, so the column is written as an empty string rather than null. Example: incoming "" and
     * stored "17" give "17".
     */
    private String getPhoneId(Contact currentContact, Contact updatedContact) {

        if (updatedContact != null && !TextUtils.isEmpty(updatedContact.phoneContactID)) {
            return updatedContact.phoneContactID;
        }

        if (currentContact != null && !TextUtils.isEmpty(currentContact.phoneContactID)) {
            return currentContact.phoneContactID;
        }
        return "";
    }
}
