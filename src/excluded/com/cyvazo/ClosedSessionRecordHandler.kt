package com.cyvazo

import com.cisco.android.common.job.IJobManager
import com.cisco.android.common.job.JobIdStorage
import com.cisco.android.common.logger.Logger
import com.cisco.android.common.utils.extensions.safeSubmit
import com.cisco.android.common.utils.extensions.toJSONObject
import com.cyvazo.sdk.storage.ISessionRecordingStorage
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class ClosedSessionRecordHandler(

        // dependencies
        private val jobManager: IJobManager,
        private val configurationHandler: ConfigurationHandler,
        private val visitorHandler: VisitorHandler,
        private val storage: ISessionRecordingStorage,
        private val sessionStorage: SessionStorage,
        private val encoderQueue: EncoderQueue,
        private val jobIdStorage: JobIdStorage
) {

    // handlers
    private val executor = Executors.newCachedThreadPool()

    // internal
    private val waitingForConfig = hashMapOf<String, SessionUploadData>()
    private val waitingRecordIndexes = hashMapOf<String, MutableList<Int>>()
    private val pendingSessions = mutableListOf<SessionUploadData>()
    private val pendingLock = ReentrantLock()
    private var processingFlag = AtomicBoolean(false)
    private val waitingLock = ReentrantLock()
    private val recordLock = ReentrantLock()

    init {
        encoderQueue.listeners().add(
                object : EncoderQueue.Listener {
                    // Only closed-session renders are handled here. Work is moved to this
                    // handler's own executor so the encoder's callback thread isn't blocked.
                    override fun onRenderingFinished(success: Boolean, data: RecordRenderingData) {
                        if (data.isClosedSession) {
                            executor.safeSubmit {
                                onVideoRendered(
                                        success,
                                        data
                                )
                            }
                        }
                    }
                }
        )
        configurationHandler.listeners().add(
                object : ConfigurationListener {
                    override fun onConfigurationChanged() {
                        executor.safeSubmit(::onNewConfiguration)
                    }

                    override fun onProjectKeyChanged(key: String) {
                        executor.safeSubmit { flushPendingSessions(key) }
                    }
                }
        )
    }

    fun processClosedSessions(currentActiveSessionId: String) {
        executor.safeSubmit {
            Logger.d(TAG, "processClosedSessions(): called with: currentActiveSessionId = $currentActiveSessionId")
            // Only the first call ever loads sessions. The flag is never reset, so any later call
            // just logs and returns.
            if (!processingFlag.getAndSet(true)) {
                loadLocalSessions(currentActiveSessionId)
            } else {
                Logger.d(TAG, "processClosedSessions(): already called! Not doing anything.")
            }
        }
    }

    private fun loadLocalSessions(currentActiveSessionId: String) {
        Logger.d(TAG, "loadLocalSessions() called")
        // The active session is still recording, so it is left out. Every other stored session has
        // its old upload jobs cancelled before being processed again.
        storage.getSessionIds().filterNot { it == currentActiveSessionId }.forEach {
            cancelPendingJobs(it)
            processClosedSession(it)
        }
    }

    private fun flushPendingSessions(projectKey: String) {
        pendingLock.withLock {
            pendingSessions.forEach { scheduleWithProjectKey(it, projectKey) }
            pendingSessions.clear()
        }
    }

    private fun processClosedSession(sessionId: String) {
        Logger.d(TAG, "processClosedSession() called with: sessionId = $sessionId")
        if (storage.hasSessionData(sessionId) && RecordingStateUtil.isRecordingAllowed(configurationHandler.recordingState(sessionId))) {
            Logger.d(TAG, "processClosedSession() processing session with sessionId = $sessionId")
            val visitorId = visitorHandler.getVisitorId(sessionId)
            if (visitorId == null) {
                Logger.d(TAG, "processClosedSession() visitorId not found for sessionId = $sessionId, skipping it.")
                deleteLocalSession(sessionId)
                return
            }
            if (hasOnlyValidRecords(sessionId)) {
                scheduleSession(
                        // project key is filled in later when scheduling
                        SessionUploadData(sessionId, "", visitorId)
                )
            } else {
                // Invalid records are deleted straight away. Records missing only their video are
                // re-rendered, and the session is scheduled once the last one is reported back.
                val missingIndividualVideos = arrayListOf<Int>()
                storage.getRecordIndexes(sessionId).forEach {
                    when (getRecordStatus(sessionId, it)) {
                        RecordStatus.Invalid -> sessionStorage.deleteRecord(sessionId, it)
                        RecordStatus.VideoMissing -> missingIndividualVideos += it
                        RecordStatus.Valid -> {
                            // do nothing
                        }
                    }
                }
                // With no video to re-render, no render callback comes, so the remaining valid
                // records are scheduled now.
                if (missingIndividualVideos.isEmpty()) {
                    scheduleSession(SessionUploadData(sessionId, "", visitorId))
                    return
                }
                // This map is read and changed in onRecordProcessed under the same lock. It holds a
                // copy, so the renders below iterate a list that the callbacks don't change.
                recordLock.withLock {
                    waitingRecordIndexes[sessionId] = missingIndividualVideos.toMutableList()
                }

                missingIndividualVideos.forEach {
                    renderVideo(RecordRenderingData(sessionId, it, true, visitorId))
                }
            }
        } else {
            deleteLocalSession(sessionId)
        }
    }

    private fun deleteLocalSession(sessionId: String) {
        Logger.d(TAG, "processLocalSession() deleting session with sessionId = $sessionId")
        sessionStorage.deleteSession(sessionId)
    }

    private fun renderVideo(data: RecordRenderingData) {
        Logger.d(TAG, "renderVideo(): called with: data = ${LogUtil.describe(data)}")
        encoderQueue.enqueue(data)
    }

    private fun onNewConfiguration() {
        Logger.d(TAG, "onNewConfiguration() called")
        val mobileData = configurationHandler.mobileData().get()
        waitingLock.withLock {
            // Sessions whose setup configuration is now available are uploaded. Their ids are
            // collected first and removed afterwards, so the map is not changed while it is being
            // iterated.
            waitingForConfig.mapNotNull { (sessionId, data) ->
                getSetupConfiguration(configurationHandler, sessionId, data.visitorId)?.let {
                    uploadSession(data, it, mobileData)
                    sessionId
                }
            }.forEach {
                waitingForConfig.remove(it)
            }
        }
    }

    private fun cancelPendingJobs(sessionId: String) {
        // Job ids are stored under keys prefixed by the session id. Entries with an empty key are
        // skipped.
        jobIdStorage.getAllWithPrefix(sessionId).asSequence().filter {
            it.key.isNotEmpty()
        }.forEach {
            jobManager.cancel(it.value.toInt())
            jobIdStorage.delete(it.key)
        }
    }

    /**
     * The upload is sent only once a setup configuration exists. Until then the session is parked
     * in waitingForConfig and retried on the next configuration change.
     */
    private fun scheduleWithProjectKey(data: SessionUploadData, projectKey: String) {
        val sessionData = data.copy(projectKey = projectKey)
        val mobileData = configurationHandler.mobileData().get()
        getSetupConfiguration(configurationHandler, sessionData.sessionId, sessionData.visitorId)?.run {
            uploadSession(sessionData, this, mobileData)
        } ?: run {
            waitingLock.withLock { waitingForConfig[sessionData.sessionId] = sessionData }
        }
    }

    private fun onRecordProcessed(data: RecordRenderingData) {
        recordLock.withLock {
            // A record counts as processed whether or not rendering succeeded. A failed record has
            // already been deleted, so one bad video doesn't hold back the whole session.
            waitingRecordIndexes[data.sessionId]?.let {
                it.remove(data.recordIndex)
                // If the session started with no missing videos, its list is empty and nothing is
                // removed, so this never fires for it. Those sessions are scheduled directly
                // instead.
                if (it.isEmpty()) {
                    scheduleSession(
                            // project key is filled in later when scheduling
                            SessionUploadData(data.sessionId, "", data.visitorId)
                    )
                }
            }
        }
    }

    private fun scheduleSession(data: SessionUploadData) {
        // A null or empty project key means it isn't known yet. The session waits in
        // pendingSessions until onProjectKeyChanged flushes it.
        configurationHandler.projectKey().get()?.takeIf { it.isNotEmpty() }?.let {
            scheduleWithProjectKey(data, it)
        } ?: run {
            pendingLock.withLock {
                pendingSessions += data
            }
        }
    }

    private fun onVideoRendered(success: Boolean, data: RecordRenderingData) {
        Logger.d(
                TAG,
                "onVideoRendered() called with: success = $success, sessionId = ${data.sessionId}, recordIndex = ${data.recordIndex}"
        )
        // A failed render removes the record so that it isn't counted as missing again on the next
        // pass.
        if (!success) {
            Logger.d(
                    TAG,
                    "onVideoRendered() deleting record: success = $success, sessionId = ${data.sessionId}, recordIndex = ${data.recordIndex}"
            )
            sessionStorage.deleteRecord(data.sessionId, data.recordIndex)
        }
        onRecordProcessed(data)
    }

    private fun uploadSession(data: SessionUploadData, setupConfiguration: SetupConfiguration, mobileData: Boolean) {
        Logger.d(
                TAG,
                "scheduleSessionForUpload() called with: data = ${LogUtil.describe(data)}, setupConfiguration = ${LogUtil.describe(setupConfiguration)}, mobileData = $mobileData"
        )
        jobManager.scheduleJob(UploadSessionJob(UploadJobDataMapper.create(data, setupConfiguration, mobileData)))
    }

    private fun hasOnlyValidRecords(sessionId: String): Boolean {
        return storage.getRecordIndexes(sessionId).all {
            getRecordStatus(sessionId, it) == RecordStatus.Valid
        }
    }

    private fun getRecordStatus(sessionId: String, recordIndex: Int): RecordStatus {
        val recordData = storage.readRecord(sessionId, recordIndex)
        // Checks go in order: unreadable JSON or a missing wireframe file makes the record
        // Invalid, which is deleted. A missing video only is VideoMissing, which can be
        // re-rendered.
        if (recordData.isNullOrBlank()) {
            return RecordStatus.Invalid
        }
        val recordDataJson =
                kotlin.runCatching { RecordInfo.fromJson(recordData.toJSONObject()) }.getOrNull() ?: return RecordStatus.Invalid
        if (RenderingModeUtil.hasWireframe(recordDataJson.renderingMode())) {
            if (storage.isWireframeFileAvailable(sessionId, recordIndex).not()) {
                return RecordStatus.Invalid
            }
        }
        if (RenderingModeUtil.hasVideo(recordDataJson.renderingMode())) {
            if (storage.isVideoFileAvailable(sessionId, recordIndex).not()) {
                return RecordStatus.VideoMissing
            }
        }
        return RecordStatus.Valid
    }

    private fun getSetupConfiguration(
            handler: ConfigurationHandler,
            sessionId: String,
            visitorId: String
    ) = handler.setupConfiguration(sessionId, visitorId).get()

    private companion object {

        private const val TAG = "ClosedSessionRecordHandler"
    }

    /**
     * Sealed-like set of outcomes. The `when` in processClosedSession matches each object by
     * identity.
     */
    interface RecordStatus {

        object Invalid : RecordStatus

        object VideoMissing : RecordStatus

        object Valid : RecordStatus
    }
}
