/*
 * Runs one sync pass against the web service: it refreshes the user profile, uploads pending scout
 * and advanced surveys, replaces uploaded local surveys with the server's list, uploads queued
 * media, deletes files of finished media, and adds missing chat groups to the contact database.
 * The order of stages matters, because uploading a survey queues its media rows under the new
 * server id, and the media stage later in the same pass sends them. Each stage after the profile
 * fetch has its own try block, so a failed upload or download leaves the item for a later pass and
 * the next stage still runs.
 */
package pelnolio.locustsurvey.sync

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import briravia.hb.com.chatlib.database.Contact
import briravia.hb.com.chatlib.database.ContactListDatabase
import okhttp3.MultipartBody
import pelnolio.locustsurvey.api.WSClient
import pelnolio.locustsurvey.api.WSClientListener
import pelnolio.locustsurvey.api.wrapper.ResponseWrapper
import pelnolio.locustsurvey.chat.model.GroupData
import pelnolio.locustsurvey.chat.util.ChatCommonUtils
import pelnolio.locustsurvey.database.DatabaseDao
import pelnolio.locustsurvey.database.LocustSurveyTable
import pelnolio.locustsurvey.database.PostMediaModelData
import pelnolio.locustsurvey.database.SurveyType
import pelnolio.locustsurvey.fcm.FirebaseUserPropertiesUploader
import pelnolio.locustsurvey.location.LocationRepository
import pelnolio.locustsurvey.model.CurrentUser
import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey
import pelnolio.locustsurvey.model.Surveys.UploadStatus
import pelnolio.locustsurvey.model.Surveys.LocustSurvey
import pelnolio.locustsurvey.sharedpreference.UserPreferences
import pelnolio.locustsurvey.utils.CurrentTimeProvider
import pelnolio.locustsurvey.utils.logDebug

class SyncManager(
    val database: DatabaseDao,
    val chatDatabase: ContactListDatabase,
    val api: WSClientListener,
    val userPreferences: UserPreferences,
    val firebaseUserPropertiesUploader: FirebaseUserPropertiesUploader,
    val currentTimeProvider: CurrentTimeProvider = CurrentTimeProvider(),
    val fileDeleter: FileDeleter,
    val mediaBodyBuilder: MediaBodyBuilder,
    val chatCommonUtils: ChatCommonUtils,
    val gson: Gson = Gson()
) {

    /**
     * Does nothing unless the user is logged in. The language falls back to "en" when the stored
     * value is null or empty, since TextUtils.isEmpty covers both cases, so the non-null assertion
     * is only reached with a real value.
     */
    suspend fun sync() {
        if (!userPreferences.isUserLoggedIn) return
        val language = if (TextUtils.isEmpty(userPreferences.language)) "en" else userPreferences.language!!
        val userId: Int = userPreferences.userID
        val res = api.getUserProfileDataSuspend(userId, language, "eLocust3M")
        // The profile is saved only when the call succeeds and carries a result; otherwise the
        // existing preferences stay as they are.
        if (res.settings.success && res.result != null) {
            saveProfile(res.result)
        }
        // survey uploads
        (database.allPendingScoutSurveys).forEach {
            logDebug("Syncing survey: ${it.uniqueId}")
            val body = LocustSurveyBodyBuilder().buildBodyFromSurvey(it, language)
            try {
                val response = api.addLocustSurveySuspend(body)
                val result = response?.result
                // The local row is found by parsing the server's echoed uniqueId with toInt, and
                // it then receives the server id and location.
                if (response != null && result is LocustSurvey && response.settings.success) {
                    database.updateScoutSurveyStatus(result.uniqueId.toInt(), result.id, result.location)
                    logDebug("  Saving images to database for upload")
                    // Queues this survey's media under the server id; the media stage below picks
                    // these rows up in this same pass.
                    saveSurveyImagesForUpload(it, result)
                } else {
                    logDebug("   Received response, was not success", RuntimeException("" + response?.settings?.message))
                }
            } catch (e: Exception) {
                logDebug("Failed to upload survey: ${it.uniqueId}, will try again later", e)
            }
        }
        // advanced survey uploads
        // A pro survey has no server id (null) until it is uploaded; the table's unique index on id
        // allows many nulls but only one 0.
        (database.allAdvancedSurveys.filter { it.id == null }).forEach {
            logDebug("Syncing advanced survey: ${it.localId}")
            try {
                val response = api.submitProSurvey(it)
                val result = response?.result
                val resultId = result?.id
                // A missing server id is treated as failure, so the survey keeps id == null and is
                // retried on the next pass.
                if (response != null && result is AdvancedLocustSurvey && response.settings.success && resultId != null) {
                    logDebug("  Saving images to database for upload")
                    saveSurveyImagesForUpload(it, resultId)
                    // Media is queued before the id is stored, so an exception in between leaves
                    // id null and repeats the whole upload later.
                    database.updateAdvancedSurvey(it.localId, resultId)
                    // marked uploaded, so My surveys shows it as synced
                    it.id = resultId
                    it.uploadState = UploadStatus.Done
                    database.updateAdvancedLocustSurvey(it)
                }
            } catch (e: Exception) {
                logDebug("Failed to upload survey: ${it.localId}, will try again later", e)
            }
        }
        // get surveys from server
        try {
            logDebug("Attempting to download existing surveys")
            val response = api.getLocustSurveyListSuspend("en", "eLocust3M")
            val result = response?.result
            if (response != null && result is List<*> && response.settings.success) {
                val surveys = result
                logDebug("  Downloaded ${surveys.count()} surveys, saving to db")
                // The sync timestamp is saved only after a successful list response, before any
                // rows are replaced.
                userPreferences.saveSurveysSyncTimestamp(System.currentTimeMillis())
                // Uploaded rows are cleared first, then each server survey is inserted or updated
                // by uniqueId in saveSurvey.
                database.deleteUploadedSurveys()
                for (survey in surveys) {
                    saveSurvey(survey)
                }
            } else {
                logDebug("   Received response, was not success", RuntimeException("" + response?.settings?.message))
            }
        } catch (e: Exception) {
            logDebug("  Failed to download existing surveys", e)
        }

        // image uploads - sorted by type so images go before videos and other media
        logDebug("Attempting to upload media")
        sortMediaByType(database.allPendingImages).forEach {
            val fileName = it.mediaUrl
            logDebug("  Uploading media: $fileName")
            // When no body can be built, the item is skipped without a status change, so it stays
            // pending for the next pass.
            val body = mediaBodyBuilder.buildBodyFromMedia(it) ?: return@forEach
            try {
                var response: ResponseWrapper<*>? = null
                // The survey type picks the endpoint. Any other type leaves response null, so the
                // item remains pending.
                if (it.surveyType == SurveyType.STANDARD) {
                    response = api.uploadLocustSurveyImagesSuspend(it.locustSurveyId, body)
                } else if (it.surveyType == SurveyType.PRO) {
                    response = api.submitProSurveyMedia(it.locustSurveyId, body)
                }
                if (response != null && response.settings.success) {
                    logDebug("  Uploaded media: $fileName")
                    // Marking the item "done" moves it out of the pending list and into
                    // doneImages, which the deletion loop below reads.
                    database.updatePendingImageStatus(it.uniqueId.toString(), "done")
                    logDebug("  Deleting media: $fileName")
                }
            } catch (e: Exception) {
                logDebug("  Failed to upload media: ${it.mediaUrl}", e)
            }
        }
        logDebug("Finished uploading media")
        (database.doneImages).forEach {
            try {
                val fileName = it.mediaUrl
                // The record decides readiness from its own data and the current time; files that
                // are not ready are kept for a later pass.
                val canDelete = it.readyForDeletion(this.currentTimeProvider.currentDateTime())
                logDebug(
                    "Should delete? $canDelete created:${it.createdDate} now: ${currentTimeProvider.currentDateTime()}"
                )
                if (canDelete) {
                    logDebug("  deleting $fileName")
                    // A null mediaUrl throws here, and the empty catch swallows that error for
                    // this item only.
                    fileDeleter.deleteFile(fileName!!)
                } else {
                    logDebug("  not ready to delete $fileName")
                }
            } catch (e: Exception) {
            }
        }
        // download group list once logged in
        try {
            val groupResponse: ResponseWrapper<*>?
            groupResponse = api.getAllGroupsSuspend("eLocust3M")
            if (groupResponse != null && groupResponse.result != null) {
                // The result is cast to List<GroupData> without checking element types, and any
                // failure is swallowed by the empty catch.
                val list = groupResponse.result as List<GroupData>
                for (group_data in list) {
                    val group_contact = chatDatabase.contactDao().getGroupByUserId(group_data.groupId)
                    // Groups already present under the same groupId are skipped, so repeated
                    // passes do not add duplicates.
                    if (group_contact == null) {
                        val phoneContact = Contact()
                        phoneContact.userId = group_data.groupId
                        phoneContact.name = group_data.groupName
                        phoneContact.phoneName = group_data.groupName
                        phoneContact.details = group_data.detail
                        phoneContact.profilePic = group_data.groupImage
                        // The JID is the group's ejabberd id with chatCommonUtils.groupJID
                        // appended.
                        phoneContact.jid = group_data.groupEjabberdId + chatCommonUtils.groupJID
                        phoneContact.isGroup = true
                        phoneContact.id = chatDatabase.contactDao().save(phoneContact)
                        logDebug("Added group ${group_data.groupEjabberdId} ${chatCommonUtils.groupJID}")
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Copies the server profile into preferences and uploads it as Firebase user properties. The
     * user type is written only when non-null. The full user JSON and JID are saved only when jid
     * is non-null, so a profile without a JID keeps the previously stored ones.
     */
    fun saveProfile(user: CurrentUser) {
        userPreferences.setLocustUser(user.locustUser)
        userPreferences.setSuperAdmin(user.superAdmin)
        userPreferences.setUserName(user.name)
        userPreferences.setUserCountry(user.country)
        userPreferences.setNewsIsoCode(user.countryCode, false)
        userPreferences.setChatGroup(user.locustChatGroup)
        firebaseUserPropertiesUploader.uploadUserPropertiesToFirebase(user)
        if (user.locustUserType != null) {
            userPreferences.setLocustUserType(user.locustUserType)
        }
        if (user.jid != null) {
            userPreferences.saveCurrentUser(gson.toJson(user))
            userPreferences.setJid(user.jid)
        }
    }

    /**
     * Ranks "Image" as 1, "Video" as 2 and anything else, including null, as 3. Matching is
     * case-sensitive. sortedBy is stable, so items with the same rank keep their order; for
     * example, [Audio, Video, Image] becomes [Image, Video, Audio].
     */
    fun sortMediaByType(mediaList: List<PostMediaModelData>): List<PostMediaModelData> {
        return mediaList.sortedBy {
            when (it.fileType) {
                "Image" -> 1
                "Video" -> 2
                else -> 3
            }
        }
    }

    /**
     * Builds a multipart form with the current latitude and longitude from LocationRepository, the
     * fixed "eLocust3M" flavour and the given language, each sent as a plain string part without a
     * file name.
     */
    fun getUserLocationPayload(language: String): MultipartBody {
        val bodyBuilder: MultipartBody.Builder = MultipartBody.Builder()
        bodyBuilder.setType(MultipartBody.FORM)
        bodyBuilder.addFormDataPart("user[lat]", null,
                WSClient.getStringRequestBody(LocationRepository.lat.toString()))
        bodyBuilder.addFormDataPart("user[long]", null,
                WSClient.getStringRequestBody(LocationRepository.lng.toString()))
        bodyBuilder.addFormDataPart("user[pv_flavour]", null,
                WSClient.getStringRequestBody("eLocust3M"))
        bodyBuilder.addFormDataPart("user[language]", null,
                WSClient.getStringRequestBody(language))

        return bodyBuilder.build()
    }

    fun saveSurveyImagesForUpload(survey: LocustSurveyTable, response: LocustSurvey) {
        // mediaList holds the JSON written by saveSurvey or by survey creation, and it is parsed
        // back into media models here. An empty array queues nothing.
        val list: List<PostMediaModelData> = gson.fromJson(survey.mediaList, object : TypeToken<List<PostMediaModelData>>() {}.type)
        logDebug("Saving ${list.size} images for upload")
        list.forEach {
            logDebug("  Saving image: ${it.mediaUrl}")
            // response.id must be non-null, or the assertion throws inside the caller's try block,
            // which leaves the survey for the next pass.
            saveImageForUpload(response.id!!, it, SurveyType.STANDARD)
        }
    }

// non standard overload to handle advanced surveys
    fun saveSurveyImagesForUpload(survey: AdvancedLocustSurvey, surveyId: Int) {
        // Advanced surveys already hold their media as a list, so no JSON parsing is needed.
        val list = survey.mediaList
        logDebug("Saving ${list.size} images for upload")
        list.forEach {
            logDebug("  Saving image: ${it.mediaUrl}")
            saveImageForUpload(surveyId, it, SurveyType.PRO)
        }
    }

    /**
     * Copies the media into a fresh model, so the caller's object is not changed. It is linked to
     * the server survey id and marked "PENDING", and the survey type decides which upload endpoint
     * the media stage uses.
     */
    fun saveImageForUpload(surveyId: Int, image: PostMediaModelData, surveyType: SurveyType) {
        val mediaModel = PostMediaModelData()
        mediaModel.fileType = image.fileType
        mediaModel.mediaUrl = image.mediaUrl
        mediaModel.latitude = image.latitude
        mediaModel.longitude = image.longitude
        mediaModel.uniqueId = image.uniqueId
        mediaModel.locustSurveyId = surveyId
        mediaModel.createdDate = image.createdDate
        mediaModel.status = "PENDING"
        mediaModel.surveyType = surveyType
        database.savePendingImages(listOf(mediaModel))
    }

    /**
     * Maps a downloaded survey into a table row marked online. A null or non-numeric uniqueId, or
     * a null id, throws, and the download block's catch then stops the saving of the remaining
     * surveys.
     */
    fun saveSurvey(survey: LocustSurvey) {
        val surveyRow = LocustSurveyTable()
        surveyRow.uniqueId = survey.uniqueId!!.toInt()
        surveyRow.id = survey.id!!
        surveyRow.country = survey.country
        surveyRow.locustDate = survey.date
        surveyRow.locationName = survey.location
        surveyRow.latitude = survey.lat
        surveyRow.longitude = survey.lng
        surveyRow.altitude = survey.altitude
        surveyRow.accuracy = survey.accuracy
        surveyRow.locustType = survey.locustType
        surveyRow.area = survey.area
        surveyRow.comment = survey.comments
        surveyRow.userName = survey.userName
        // The media is stored as JSON, in the same form that saveSurveyImagesForUpload parses.
        surveyRow.mediaList = gson.toJson(survey.locustMedia.data)
        surveyRow.isTreated = survey.treated
        surveyRow.isOnline = true
        surveyRow.hopperInstar = survey.hopperInstar
        // The row is inserted when no local survey has this uniqueId, and updated otherwise.
        if (database.getLocustSurveyDetails(surveyRow.uniqueId) == null) {
            database.saveScoutSurvey(surveyRow)
        } else {
            database.updateLocustSurvey(surveyRow)
        }
    }

}
