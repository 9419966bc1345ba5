/*
 * Accepts a number only when it is non-null, at least seven characters long and made entirely of
 * digits.
 */
package pelnolio.locustsurvey.utils;

public class ValidPhoneNumberChecker {
    public ValidPhoneNumberChecker(){}
    public boolean isValidPhoneNumberString(String mobileNumber){
        if(mobileNumber == null) return false;
        if(mobileNumber.length() < 7) return false;
        return mobileNumber.matches("\\d*");
    }
}
