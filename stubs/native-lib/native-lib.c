/*
 * Stand-in for the app's JNI library "native-lib", whose own build is not part of the sources.
 * Each function returns the environment variable NATIVE_LIB_<function name>, or "" when it is
 * unset, so the hidden values are supplied by the environment and never written here.
 */
#include <jni.h>
#include <stdlib.h>

static jstring fromEnv(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value ? value : "");
}

#define HIDDEN(cls, fn) \
    JNIEXPORT jstring JNICALL Java_com_ixrevel_myworkshift_##cls##_##fn(JNIEnv *env, jclass c) { \
        return fromEnv(env, "NATIVE_LIB_" #fn); \
    }

HIDDEN(utils_AdConstants, strADNATIVE)
HIDDEN(utils_AdConstants, strAdOpenApp)
HIDDEN(utils_AdConstants, strADFULL)
HIDDEN(utils_AdConstants, strADBANNER)
HIDDEN(utils_AdConstants, strPUBLISHERID)
HIDDEN(utils_AdConstants, strBaseUrl)
HIDDEN(utils_AppOpenManager, StrADOpen)
HIDDEN(backupRestore_ZipUnZipAsync, stringSystemFile)
