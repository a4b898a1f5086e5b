package nextbutton

/** Told by an image picker whether it holds as many photos as it takes. */
interface LoadingListener {
    fun onFullChanged(full: Boolean)
}
