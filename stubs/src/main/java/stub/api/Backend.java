// Part of the API stand-in (see ApiServer): the server's state in memory and one method an endpoint. What one call
// stores, the next returns. Replies use the JSON names the app's models read.
package stub.api;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class Backend {
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> companies = new LinkedHashMap<>();

    /** A signed-up mobile number and what the server knows of it. */
    public static final class User {
        final String mobile;
        String smsCode;
        String deviceToken;
        String fcmToken;
        String name = "";
        String melliCode;
        String companyName;
        /** The reply code of the activation check: 200 when active, else 402, 403, 405 or 406. */
        public int activation = 405;

        User(String mobile) {
            this.mobile = mobile;
        }
    }

    synchronized Object handle(String endpoint, Request request) {
        switch (endpoint) {
            case "authWithMobileDiba":
                return register(request);
            case "checkWithOtpDiba":
                return otp(request);
            case "checkIsActiveDiba":
                return checkActive(request);
            case "checkUpdateDiba":
                return Map.of("Version", "1.0.5");
            case "setFCMTokenDiba":
                signedIn(request).fcmToken = request.get("fcmtoken");
                return "ok";
            case "authMelliCode":
                return authMelliCode(request);
            default:
                throw new HttpError(404, "no endpoint " + endpoint);
        }
    }

    /** A company the server knows by its national id, as the marketplace's registry holds them. */
    public synchronized void addCompany(String melliCode, String name) {
        companies.put(melliCode, name);
    }

    /** The user of a mobile number, or null before it asked for a code. */
    public synchronized User user(String mobile) {
        return users.get(mobile);
    }

    private Object register(Request request) {
        String mobile = request.get("mobile");
        if (!mobile.matches("09\\d{9}")) {
            throw new HttpError(404, "not a mobile number");
        }
        User user = users.computeIfAbsent(mobile, User::new);
        user.smsCode = String.format("%04d", random.nextInt(10000));
        ApiServer.LOG.info("SMS to " + mobile + ": code " + user.smsCode);
        return "sent";
    }

    private Object otp(Request request) {
        User user = users.get(request.get("mobile"));
        if (user == null || user.smsCode == null || !user.smsCode.equals(request.get("code"))) {
            throw new HttpError(401, "wrong code");
        }
        user.smsCode = null;
        user.deviceToken = UUID.randomUUID().toString();
        return user.deviceToken;
    }

    private User signedIn(Request request) {
        User user = users.get(request.get("mobile"));
        if (user == null || user.deviceToken == null || !user.deviceToken.equals(request.get("deviceToken"))) {
            throw new HttpError(403, "unknown device");
        }
        return user;
    }

    private Object checkActive(Request request) {
        User user = signedIn(request);
        if (user.activation != 200) {
            throw new HttpError(user.activation, "not active");
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("Name", user.name);
        reply.put("MelliCode", user.melliCode);
        reply.put("CompanyName", user.companyName);
        reply.put("ManagerName", user.name);
        reply.put("ManagerMobile", user.mobile);
        reply.put("Mobile", user.mobile);
        reply.put("IsActiveDevice", true);
        reply.put("DibaIsActive", true);
        reply.put("DibaIsAlmasActive", false);
        reply.put("Score", 0);
        reply.put("Logo", "");
        return reply;
    }

    private Object authMelliCode(Request request) {
        User user = signedIn(request);
        String melliCode = request.get("mellicode");
        String company = companies.get(melliCode);
        if (company == null) {
            throw new HttpError(401, "no company with this national id");
        }
        user.melliCode = melliCode;
        user.companyName = company;
        user.name = request.get("name", "");
        user.activation = 200;
        return Map.of("MelliCode", melliCode, "CompanyName", company);
    }
}
