package errors

/** Error codes the view models post without asking the server. */
enum class ErrorCodes(val code: Int) {
    /** No access token is stored: the user is not logged in. */
    NO_TOKEN(401),
}
