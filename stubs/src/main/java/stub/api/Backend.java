// Part of the API stand-in (see ApiServer): the server's state in memory and one method an endpoint. What one call
// stores, the next returns. Replies use the JSON names the app's models read. Sign-in is here; bills and their
// reservations are in Bills, cargo offers in Cargoes, the wallet in Wallet. The public methods are what the other
// sides of the marketplace (drivers, cargo owners, payments) do, for tests and for the seed in ApiServer.main.
package stub.api;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

import java.security.SecureRandom;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Backend {
    /** Rows a list endpoint answers at once. */
    static final int PAGE = 10;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> companies = new LinkedHashMap<>();
    private final Bills bills = new Bills(this);
    private final Cargoes cargoes = new Cargoes(this);
    private final Wallet wallet = new Wallet(this);
    /** Messages as the app reads them, with the company each is for ("" for every company). */
    private final List<Map.Entry<String, Map<String, Object>>> messages = new ArrayList<>();
    private int lastId = 1000;
    /** The reply code of the update check: 200 when the app is current, 425 when an update is offered, 426 when required. */
    public int update = 200;

    /** A signed-up mobile number and what the server knows of it. */
    public static final class User {
        final String mobile;
        String smsCode;
        String deviceToken;
        /** The FCM token the app sent last (setFCMTokenDiba). */
        public String fcmToken;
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
                if (update != 200) {
                    throw new HttpError(update, "update");
                }
                return Map.of("Version", "1.0.5");
            case "setFCMTokenDiba":
                signedIn(request).fcmToken = request.get("fcmtoken");
                return "ok";
            case "authMelliCode":
                return authMelliCode(request);
            case "insertFreegoodsForCompany":
                return bills.insert(request);
            case "getFreeGoodsCompany":
                return bills.list(request);
            case "canceledFreeGoods":
                return bills.cancel(request);
            case "getReservedFreeGoods":
                return bills.reservations(request, false);
            case "getAcceptedFreeGoods":
                return bills.reservations(request, true);
            case "oneAcceptResrvedFreeGoods":
                return bills.accept(request);
            case "rejectResrvedFreeGoods":
                return bills.reject(request);
            case "draftResrvedFreeGoods":
                return bills.attach(request, false);
            case "barnamehResrvedFreeGoods":
                return bills.attach(request, true);
            case "addScoreAsCargo":
                return bills.score(request);
            case "getRedressForFreeGoodByCompany":
                return bills.complaints(request);
            case "getCargoNotInquiryForCompany":
                return cargoes.notInquired(request);
            case "insertFreightForCargoByCompany":
                return cargoes.offer(request);
            case "getFreightsCargoForCompany":
                return cargoes.offers(request);
            case "editCargoFreightForCompany":
                return cargoes.edit(request);
            case "cancelCargoFreightForComany":
                return cargoes.withdraw(request);
            case "getCargoInquiryForCompany":
                return cargoes.agreed(request);
            case "insertIntroductionDriverGood":
                return cargoes.introduce(request);
            case "getCargoFinishedForCompany":
                return cargoes.finished(request);
            case "getWalletForCompany":
                return wallet.list(request, bills::blocked);
            case "getMessagesForCompany":
                return messages(request);
            case "getListDiba":
                return accounts(request);
            case "setActiveDiba":
                account(request, "mellicode").activation = Boolean.parseBoolean(request.get("isActive")) ? 200 : 406;
                return "ok";
            case "deleteDiba":
                return deleteAccount(account(request, "melliCode"));
            default:
                throw new HttpError(404, "no endpoint " + endpoint);
        }
    }

    /** A company the server knows by its national id, as the marketplace's registry holds them. */
    public synchronized void addCompany(String melliCode, String name) {
        companies.put(melliCode, name);
    }

    /**
     * A driver reserves `count` cars of an open bill (the drivers' app does this). Returns the reservation's id.
     * @throws java.util.NoSuchElementException for an unknown bill, IllegalStateException for a revoked one,
     *         IllegalArgumentException for a count outside 1..Remain
     */
    public synchronized String reserve(String billId, String driverName, String driverMobile, int count) {
        return bills.reserve(billId, driverName, driverMobile, count);
    }

    /**
     * A driver complains about a bill (the drivers' app does this). Returns the complaint's id.
     * @throws java.util.NoSuchElementException for an unknown bill
     */
    public synchronized String complain(String billId, String driverName, String driverMobile, String description) {
        return bills.complain(billId, driverName, driverMobile, description);
    }

    /**
     * The papers the company attached to a reservation, as the driver's app shows them: the draft's parts
     * ("description", "file") or the waybill's ("description", "file", "file2"), each file part by the name it was
     * sent under; null before any.
     */
    public synchronized Map<String, String> papers(String reservationId, boolean waybill) {
        return bills.papers(reservationId, waybill);
    }

    /**
     * A cargo owner offers cargo to the companies for a price. `fields` are GetCargoNotInquiryCompany's JSON names;
     * CityName, StateName, TargetCityName, TargetStateName, LoaderType, GoodType, Weight, CarCount, PackingName and
     * LoadingDateTime are required, the others (MinimumShippingPrice, MaximumShippingPrice, Tel, ContractorName,
     * ContractorMobile, GoodDescription, ShipmentType ...) are kept as given. Returns the CargoID.
     */
    public synchronized String addCargo(Map<String, ?> fields) {
        return cargoes.add(fields);
    }

    /**
     * The cargo's owner agrees to the lowest open offer on it; the other offers on it lapse. Returns its FreightID.
     * @throws java.util.NoSuchElementException for an unknown cargo, IllegalStateException when it has no open offer
     */
    public synchronized String acceptOffer(String cargoId) {
        return cargoes.accept(cargoId);
    }

    /** A row of a company's wallet: an amount in rials (negative for a payment out) and what it was for. */
    public synchronized void addWalletRow(String melliCode, long amount, String description) {
        wallet.add(melliCode, amount, description);
    }

    /** The marketplace sends a message to a company (by its national id), or to every company when melliCode is null. */
    public synchronized void addMessage(String melliCode, String title, String text) {
        if (melliCode != null && !companies.containsKey(melliCode)) {
            throw new IllegalArgumentException("no company " + melliCode);
        }
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("Title", title);
        message.put("Text", text);
        message.put("SubmitDateTime", now());
        messages.add(Map.entry(melliCode == null ? "" : melliCode, message));
    }

    /**
     * Someone else of a company signs in on their own phone for it (their own app does this): an active account
     * of the company. Returns the device token of that sign-in.
     */
    public synchronized String addAccount(String melliCode, String mobile, String name) {
        if (!companies.containsKey(melliCode)) {
            throw new IllegalArgumentException("no company " + melliCode);
        }
        User user = users.computeIfAbsent(mobile, User::new);
        user.melliCode = melliCode;
        user.companyName = companies.get(melliCode);
        user.name = name;
        user.deviceToken = UUID.randomUUID().toString();
        user.activation = 200;
        return user.deviceToken;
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

    User signedIn(Request request) {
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

    /** getMessagesForCompany: a page of the messages for the signed-in user's company and for every company. */
    private Object messages(Request request) {
        User user = signedIn(request);
        List<Map<String, Object>> own = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> message : messages) {
            if (message.getKey().isEmpty() || message.getKey().equals(user.melliCode)) {
                own.add(message.getValue());
            }
        }
        return Map.of("Data", page(own, request));
    }

    /** getListDiba: a page of the accounts of the signed-in user's company (its users with a device), newest first. */
    private Object accounts(Request request) {
        String company = ownCompany(signedIn(request), request.get("mellicode"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User user : users.values()) {
            if (company.equals(user.melliCode) && user.deviceToken != null) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("Name", user.name);
                row.put("Mobile", user.mobile);
                row.put("DeviceToken", user.deviceToken);
                row.put("IsActive", user.activation == 200);
                rows.add(row);
            }
        }
        return page(rows, request);
    }

    /** The account that setActiveDiba or deleteDiba acts on: another user of the caller's company, by device token. */
    private User account(Request request, String melliCodeField) {
        User caller = signedIn(request);
        String company = ownCompany(caller, request.get(melliCodeField));
        String token = request.get("deviceTokenUser");
        for (User user : users.values()) {
            if (token.equals(user.deviceToken) && company.equals(user.melliCode)) {
                if (user == caller) {
                    throw new HttpError(409, "not your own account");
                }
                return user;
            }
        }
        throw new HttpError(404, "no such account");
    }

    /** Removes the account from its company and signs its device out: its next activation check answers 403. */
    private Object deleteAccount(User user) {
        user.melliCode = null;
        user.companyName = null;
        user.deviceToken = null;
        user.activation = 405;
        return "ok";
    }

    /** The caller's company, which must be the one the request names. */
    private static String ownCompany(User caller, String melliCode) {
        String company = companyOf(caller);
        if (!company.equals(melliCode)) {
            throw new HttpError(403, "not a user of company " + melliCode);
        }
        return company;
    }

    /** The national id of the company the user signed in for; a user who has chosen none may not act for one. */
    static String companyOf(User user) {
        if (user.melliCode == null) {
            throw new HttpError(403, "no company chosen");
        }
        return user.melliCode;
    }

    /** A company known by its national id, as the calls that name it rather than a user send it. */
    String company(String melliCode) {
        if (!companies.containsKey(melliCode)) {
            throw new HttpError(404, "no company with this national id");
        }
        return melliCode;
    }

    String nextId() {
        return String.valueOf(++lastId);
    }

    /** Now as the server writes date-times: "1403-09-25 08:05:00" (Solar Hijri day, 24-hour time). */
    static String now() {
        return new PersianDateFormat("Y-m-d").format(new PersianDate()) + " "
                + LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
    }

    /** The page that starts `offset` rows into a list kept oldest first, newest first. */
    static <T> List<T> page(List<T> oldestFirst, int offset, int size) {
        if (offset < 0 || size < 1) {
            throw new HttpError(400, "bad offset or page size");
        }
        List<T> rows = new ArrayList<>(oldestFirst);
        Collections.reverse(rows);
        return new ArrayList<>(rows.subList(Math.min(offset, rows.size()), Math.min(offset + size, rows.size())));
    }

    static <T> List<T> page(List<T> oldestFirst, Request request) {
        return page(oldestFirst, request.getInt("offset", 0), PAGE);
    }

    /** A whole number of at least 1 (a count of cars), else 400. */
    static int count(String text, String name) {
        try {
            int value = Integer.parseInt(text.trim());
            if (value >= 1) {
                return value;
            }
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw new HttpError(400, "not a count: " + name);
    }

    /** An amount in rials, digits with optional grouping commas, else 400. */
    static long amount(String text, String name) {
        String digits = text.replace(",", "").trim();
        if (!digits.matches("\\d{1,15}")) {
            throw new HttpError(400, "not an amount: " + name);
        }
        return Long.parseLong(digits);
    }

    /** The small reply of the calls that change something: {"Status": status, "Response": response}. */
    static Map<String, Object> reply(int status, Object response) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("Status", status);
        reply.put("Response", response);
        return reply;
    }
}
