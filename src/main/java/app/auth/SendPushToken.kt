package app.auth

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.instance
import ru.melritra.common.base.Response
import ru.melritra.common.data.source.network.entity.ApiBaseResponse
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.domain.usecase.user.push.UpdatePushTokenRequest
import ru.melritra.common.domain.usecase.user.push.UpdatePushTokenUseCase

/**
 * Fetches this phone's Firebase push token, keeps it and sends it to the server; [action] gets the
 * server's answer. Nothing is sent when no token can be had.
 */
suspend fun sendPushToken(action: (Response<ApiBaseResponse>) -> Unit) {
    val token = withContext(Dispatchers.IO) {
        runCatching { Tasks.await(FirebaseMessaging.getInstance().token) }.getOrNull()
    } ?: return
    val storage: AppStorage = KodeinInjector.direct().instance()
    storage.pushToken = token
    val useCase: UpdatePushTokenUseCase = KodeinInjector.direct().instance()
    val response = useCase.execute(UpdatePushTokenRequest(storage.mobileId, token))
    if (response is Response.Success) storage.pushTokenSent = true
    action(response)
}
