/*
 * Hook that a host activity implements to receive the response data after a signup succeeds.
 */
package app.signup;

import com.garbevia.freebook.network.responsebody.SignupResponseBody;

public interface SignupResultCallback {
   void onSignupSuccess(SignupResponseBody data);
}
