package unnamed

interface ParamSubmitter {
    /**
     * Submits one named value and reports the outcome through onResult.
     */
    fun submit(name: String, value: String, onResult: (SubmitResult) -> Unit)
}
