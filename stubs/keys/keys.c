/*
 * Stand-in for the app's native library "keys" (cloud/fenvatia/network/utils/Keys.kt), whose real build
 * can't be had: it hands out the client id and secret that the app sends to its backend, and the
 * certificate pin (base64 SHA-256) for the backend host. These are the stand-in's own values, which the
 * backend stand-in expects. build-tools/build.sh compiles it to target/native/libkeys.so.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_cloud_fenvatia_network_utils_Keys_clientId(JNIEnv *env, jobject keys) {
    return (*env)->NewStringUTF(env, "notifyme-android");
}

JNIEXPORT jstring JNICALL Java_cloud_fenvatia_network_utils_Keys_clientSecret(JNIEnv *env, jobject keys) {
    return (*env)->NewStringUTF(env, "notifyme-stand-in-secret");
}

JNIEXPORT jstring JNICALL Java_cloud_fenvatia_network_utils_Keys_pin(JNIEnv *env, jobject keys) {
    return (*env)->NewStringUTF(env, "hgZCdZJRMFNOGbceVd3FHysUPJOJ3U0b6PArqng2w+I=");
}
