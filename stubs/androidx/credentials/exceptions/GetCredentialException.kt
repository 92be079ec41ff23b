// Stand-in for androidx.credentials' get exceptions (see ../CredentialManager.kt).
package androidx.credentials.exceptions

/**
 * Unlike the library's exception, this one carries no type string, only a message.
 */
abstract class GetCredentialException(message: CharSequence?) : Exception(message?.toString())

class GetCredentialCancellationException(message: CharSequence? = null) : GetCredentialException(message)

class NoCredentialException(message: CharSequence? = null) : GetCredentialException(message)
