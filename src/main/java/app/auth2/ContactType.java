/*
 * Lists the two kinds of contact value: email and phone number.
 */
package app.auth2;

public enum ContactType {
   EMAIL,
   PHONE_NUMBER
}
