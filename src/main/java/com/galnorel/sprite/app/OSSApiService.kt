/*
 * Uploads a video to OSS in two steps. updateStsCredential must run first: it builds the client
 * from the token and the endpoint setting. uploadVideo then puts the file under a videos/ key on
 * an IO thread. progressSubject is shared by every upload, so its listeners see the fractions of
 * whichever upload is running.
 */
package com.galnorel.sprite.app

import android.content.Context
import android.net.Uri
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.galnorel.sprite.R
import com.galnorel.sprite.core.model.StsToken
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/** Uploads payment videos to Aliyun OSS with the STS credentials fetched from the API. */
@Singleton
class OSSApiService @Inject constructor() {
    /** Upload progress of the running upload, as a fraction. */
    val progressSubject: PublishSubject<Double> = PublishSubject.create()
    private var client: OSSClient? = null

    fun updateStsCredential(context: Context, token: StsToken) {
        val provider = OSSStsTokenCredentialProvider(token.accessKeyId, token.accessKeySecret, token.securityToken)
        client = OSSClient(context, AppModule.setting(context, AppModule.KEY_OSS_ENDPOINT, R.string.oss_endpoint), provider)
    }

    /** Emits the object key the video was stored under: videos/ and the file name, or a fresh one. */
    fun uploadVideo(context: Context, videoUri: Uri, fileName: String?): Single<String> = Single.fromCallable {
        // A given name always gets .mp4 appended, so clip becomes videos/clip.mp4. A null name
        // gets a random UUID instead.
        val key = "videos/${fileName ?: UUID.randomUUID()}.mp4"
        val request = PutObjectRequest(AppModule.setting(context, AppModule.KEY_OSS_BUCKET, R.string.oss_bucket), key, videoUri)
        // Progress is current divided by total. For example, 512 of 2048 bytes sent gives 0.25.
        request.setProgressCallback { _, current, total -> progressSubject.onNext(current.toDouble() / total) }
        client!!.putObject(request)
        key
    }.subscribeOn(Schedulers.io())
}
