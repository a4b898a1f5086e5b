/*
 * Suspends while the message service's updatePushTokenUseCase sends the token, with deviceId
 * passed as mobileId; call it from a coroutine.
 */
package app.pin

import ru.melritra.common.domain.usecase.user.push.UpdatePushTokenRequest
import ru.melritra.connect.fcm.PandoraFirebaseInstanceIdService as GoogleMessageService

class PushTokenUpdater(
    private val messageService: GoogleMessageService,
    private val token: String,
    private val deviceId: String
) {

    suspend fun update() {
        messageService.updatePushTokenUseCase.execute(UpdatePushTokenRequest(mobileId = deviceId, token = token))
    }
}
