package com.galnorel.sprite.core.model

import java.util.Date

/** Temporary Aliyun STS credentials for uploading to OSS. */
data class StsToken(
    val accessKeyId: String = "",
    val accessKeySecret: String = "",
    val securityToken: String = "",
    val expiration: Date? = null,
)
