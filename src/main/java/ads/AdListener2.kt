package ads

interface AdListener2 {
    fun onAdLoaded2()
    fun onAdFailed()
    fun onTimeUpdate(time: String)
    fun onDurationChanged(time: String)
    fun onAdStarted()
    fun onAdPaused()
    fun onAdResumed()
    fun onAdCompleted()
    fun onAdClosed()

    fun onConnected()
}
