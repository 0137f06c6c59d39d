/*
 * Declares a form's input contract, pairing observable states for email, phone, password, name,
 * alias, error and code with setters, plus clears for email and password.
 */
package unnamed

interface TextFieldStateHolder {
    val emailState: iti
    fun setEmail(email: String)
    fun clearEmail()

    val phoneState: iti
    val phoneNumberState: iti
    fun setCountry(country: String)
    fun setPhone(phone: String)

    val passwordState: iti
    fun setPassword(password: String)
    fun clearPassword()

    val nameState: iti
    fun setName(name: String)

    val aliasState: iti
    fun setAlias(plate: String)

    val errorState: iti?
    fun setError(error: String)

    val codeState: iti
    fun setCode(code: String)

    fun setNote(note: String)

    fun getCodeErrorState(): iti?
}
