// Part of the API stand-in (see ApiServer): the signed-in company's bills (free goods), the reservations drivers make
// on them, the draft and waybill the company attaches to an accepted reservation, the score it gives the driver, and
// the complaints drivers file about its bills.
// A bill's FreeGoodStatus is "0" while it is open and "1" once revoked, as BillAdapter reads it (it hides the bill's
// menu for "1" and shows the "partly reserved" badge only for "0").
package stub.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

final class Bills {
    /** The form field of each loader type, its key in AdaptiveBill (null where the model has none) and its name. */
    private static final String[][] LOADER_TYPES = {
            {"kamyoonet", "Kamyoonet", "کامیونت"}, {"khavar", "Khavar", "خاور"},
            {"nohsadoyazdah", "NohsadoYazdah", "نهصد و یازده"}, {"tak", "Tak", "تک"}, {"joft", "Joft", "جفت"},
            {"tereily", "Tereily", "تریلی"}, {"foghesangin", null, "فوق سنگین"},
            {"yakhchaldar", "YakhchalDar", "یخچالدار"}, {"compressi", "Compressi", "کمپرسی"},
            {"vanet", "Vanet", "وانت"}, {"motorsikletbar", "Motorcycle", "موتورسیکلت بر"},
            {"kamarshekan", "KamarShekan", "کمرشکن"}, {"jambo", "Jambo", "جامبو"}, {"buzhi", "Buzhi", "بوژی"},
            {"savarikesh", "SavariKesh", "سواری کش"}, {"kafi", "Kafi", "کفی"},
            {"kafikeshoee", "KafiKeshoee", "کفی کشویی"}, {"baghaldar", "BaghalDar", "باغلدار"},
            {"tunker", "Tanker", "تانکر"}, {"bonker", "Bunker", "بونکر"}, {"otaghdar", "OtaghDar", "اتاقدار"},
            {"mosaghaffelezi", "MosaghafFelezi", "مسقف فلزی"}, {"mosaghafchadori", "MosaghafChadori", "مسقف چادری"},
            {"neysanVanet", "NeysanVanet", "نیسان وانت"}, {"neysanYakhchali", "NeysanYakhchali", "نیسان یخچالی"},
            {"mazdaVanet", "MazdaVanet", "مزدا وانت"}, {"mazdaKafi", "MazdaKafi", "مزدا کفی"},
            {"peykanPraidArisan", "Peykan", "پیکان، پراید، آریسان"}, {"peykanKafi", "PeykanKafi", "پیکان کفی"}};
    static final String OPEN = "0";
    static final String REVOKED = "1";

    private final Backend backend;
    /** Bill id to its company and its AdaptiveBill record, oldest first. */
    private final Map<String, Bill> bills = new LinkedHashMap<>();
    private final Map<String, Reservation> reservations = new LinkedHashMap<>();
    /** Complaints drivers filed about the bills, oldest first. */
    private final List<Map<String, Object>> complaints = new ArrayList<>();

    private static final class Bill {
        final String company;
        final Map<String, Object> json = new LinkedHashMap<>();

        Bill(String company) {
            this.company = company;
        }

        String get(String key) {
            return String.valueOf(json.get(key));
        }
    }

    private static final class Reservation {
        final String id;
        final Bill bill;
        final String driverName;
        final String driverMobile;
        final int count;
        final String submitted = Backend.now();
        boolean accepted;
        Map<String, String> draft;
        Map<String, String> waybill;
        Float rate;

        Reservation(String id, Bill bill, String driverName, String driverMobile, int count) {
            this.id = id;
            this.bill = bill;
            this.driverName = driverName;
            this.driverMobile = driverMobile;
            this.count = count;
        }
    }

    Bills(Backend backend) {
        this.backend = backend;
    }

    /** insertFreegoodsForCompany, in all its forms (loadingDateTime or loadingDate): the new bill. Replies true. */
    Object insert(Request request) {
        Backend.User user = backend.signedIn(request);
        Bill bill = new Bill(Backend.companyOf(user));
        int cars = Backend.count(request.get("carCount"), "carCount");
        long wage = Backend.amount(request.get("goodWage"), "goodWage");
        String loading = request.get("loadingDateTime", request.fields.get("loadingDate"));
        if (loading == null || loading.isBlank()) {
            throw new HttpError(400, "missing field loadingDateTime");
        }
        Map<String, Object> json = bill.json;
        json.put("ID", null);
        json.put("City", request.get("cityName"));
        json.put("CityID", request.get("cityCode"));
        json.put("State", request.get("stateName"));
        json.put("StateID", request.get("stateCode"));
        json.put("TargetCity", request.get("targetCityName"));
        json.put("TargetCityID", request.get("targetCityCode"));
        json.put("TargetState", request.get("targetStateName"));
        json.put("TargetStateID", request.get("targetStateCode"));
        json.put("Good", request.get("goodType"));
        json.put("GoodDescription", request.get("goodDescription", ""));
        json.put("CarCount", String.valueOf(cars));
        json.put("Remain", String.valueOf(cars));
        json.put("Weight", request.get("goodWeight"));
        json.put("Price", String.valueOf(wage));
        json.put("PackingID", request.get("packingId"));
        json.put("PackingName", request.get("packingName"));
        json.put("ShipmentType", request.get("shipmentType"));
        json.put("LoadingDateTime", loading);
        json.put("SubmitDateTime", Backend.now());
        json.put("Tel", user.mobile);
        json.put("FreeGoodCode", null);
        json.put("FreeGoodStatus", OPEN);
        json.put("StatusTitle", "فعال");
        json.put("ContractorActive", 0);
        json.put("DescriptionActive", "");
        json.put("ContractorName", "");
        json.put("ContractorMobile", "");
        List<String> loaders = new ArrayList<>();
        for (String[] type : LOADER_TYPES) {
            String value = request.get(type[0], "0").trim();
            if (type[1] != null) {
                json.put(type[1], value);
            }
            if (!value.isEmpty() && !value.equals("0")) {
                loaders.add(type[2]);
            }
        }
        if (loaders.isEmpty()) {
            throw new HttpError(400, "no loader type chosen");
        }
        json.put("LoaderType", String.join("، ", loaders));
        String id = backend.nextId();
        json.put("ID", id);
        json.put("FreeGoodCode", String.valueOf(100000 + Integer.parseInt(id)));
        bills.put(id, bill);
        return "true";
    }

    Object list(Request request) {
        String company = Backend.companyOf(backend.signedIn(request));
        List<Map<String, Object>> rows = new ArrayList<>();
        bills.values().stream().filter(bill -> bill.company.equals(company)).forEach(bill -> rows.add(bill.json));
        return Backend.page(rows, request);
    }

    /** canceledFreeGoods: the company revokes its bill; reservations still pending on it lapse. */
    Object cancel(Request request) {
        Bill bill = own(request, "freeGoodId");
        if (bill.get("FreeGoodStatus").equals(REVOKED)) {
            throw new HttpError(409, "the bill is already revoked");
        }
        bill.json.put("FreeGoodStatus", REVOKED);
        bill.json.put("StatusTitle", "لغو شده توسط شرکت");
        reservations.values().removeIf(reservation -> reservation.bill == bill && !reservation.accepted);
        return Backend.reply(200, "بار لغو شد");
    }

    String reserve(String billId, String driverName, String driverMobile, int count) {
        Bill bill = bills.get(billId);
        if (bill == null) {
            throw new NoSuchElementException("no bill " + billId);
        }
        if (bill.get("FreeGoodStatus").equals(REVOKED)) {
            throw new IllegalStateException("bill " + billId + " is revoked");
        }
        if (count < 1 || count > Integer.parseInt(bill.get("Remain"))) {
            throw new IllegalArgumentException("count " + count + " outside 1.." + bill.get("Remain"));
        }
        String id = backend.nextId();
        reservations.put(id, new Reservation(id, bill, driverName, driverMobile, count));
        ApiServer.LOG.info("reservation " + id + ": " + driverName + " (" + driverMobile + ") reserves " + count
                + " on bill " + billId);
        return id;
    }

    /** getReservedFreeGoods (pending) and getAcceptedFreeGoods: reservations on the company's bills. */
    Object reservations(Request request, boolean accepted) {
        String company = Backend.companyOf(backend.signedIn(request));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Reservation reservation : reservations.values()) {
            if (reservation.bill.company.equals(company) && reservation.accepted == accepted) {
                rows.add(view(reservation));
            }
        }
        return Backend.page(rows, request);
    }

    private Map<String, Object> view(Reservation reservation) {
        Map<String, Object> bill = reservation.bill.json;
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("ID", reservation.id);
        for (String key : new String[]{"City", "State", "TargetCity", "TargetState", "Good", "LoaderType", "CarCount",
                "Remain", "Weight"}) {
            row.put(key, bill.get(key));
        }
        row.put("Wage", bill.get("Price"));
        row.put("PackingName", bill.get("PackingName"));
        row.put("LoadingDateTime", bill.get("LoadingDateTime"));
        row.put("SubmitFullTime", reservation.submitted);
        row.put("FreeGoodCode", bill.get("FreeGoodCode"));
        row.put("ReservedName", reservation.driverName);
        row.put("ReservedMobile", reservation.driverMobile);
        row.put("ReservedCount", String.valueOf(reservation.count));
        row.put("Score", driverScore(reservation.driverMobile));
        return row;
    }

    /** The driver's score: the mean of the rates companies gave for the driver's reservations, 0 before any. */
    private float driverScore(String mobile) {
        double sum = 0;
        int rated = 0;
        for (Reservation reservation : reservations.values()) {
            if (reservation.driverMobile.equals(mobile) && reservation.rate != null) {
                sum += reservation.rate;
                rated++;
            }
        }
        return rated == 0 ? 0f : (float) (sum / rated);
    }

    /** oneAcceptResrvedFreeGoods: a pending reservation is accepted and its cars leave the bill's Remain. */
    Object accept(Request request) {
        Reservation reservation = ownReservation(request, "id");
        if (reservation.accepted) {
            throw new HttpError(409, "the reservation is already accepted");
        }
        Bill bill = reservation.bill;
        int remain = Integer.parseInt(bill.get("Remain"));
        if (bill.get("FreeGoodStatus").equals(REVOKED) || reservation.count > remain) {
            throw new HttpError(409, "the bill has not " + reservation.count + " cars left");
        }
        reservation.accepted = true;
        bill.json.put("Remain", String.valueOf(remain - reservation.count));
        return Backend.reply(200, "رزرو تایید شد");
    }

    /** rejectResrvedFreeGoods: a pending reservation is turned down and is gone. */
    Object reject(Request request) {
        Reservation reservation = ownReservation(request, "id");
        if (reservation.accepted) {
            throw new HttpError(409, "the reservation is already accepted");
        }
        reservations.remove(reservation.id);
        return Backend.reply(200, "رزرو رد شد");
    }

    /**
     * draftResrvedFreeGoods (part "file") and barnamehResrvedFreeGoods (parts "file" and "file2"): the draft or the
     * waybill of an accepted reservation; freeGoodId is the bill's ID or its FreeGoodCode.
     */
    Object attach(Request request, boolean waybill) {
        Reservation reservation = ownReservation(request, "freeGoodReservedId");
        String billId = request.get("freeGoodId");
        if (!billId.equals(reservation.bill.get("ID")) && !billId.equals(reservation.bill.get("FreeGoodCode"))) {
            throw new HttpError(404, "no such reservation on bill " + billId);
        }
        if (!reservation.accepted) {
            throw new HttpError(409, "the reservation is not accepted");
        }
        Map<String, String> papers = new LinkedHashMap<>();
        papers.put("description", request.get("description"));
        for (String part : waybill ? new String[]{"file", "file2"} : new String[]{"file"}) {
            String file = request.files.get(part);
            if (file == null) {
                throw new HttpError(400, "missing file part " + part);
            }
            papers.put(part, file);
        }
        if (waybill) {
            reservation.waybill = papers;
        } else {
            reservation.draft = papers;
        }
        return Backend.reply(200, waybill ? "بارنامه ثبت شد" : "حواله ثبت شد");
    }

    /**
     * addScoreAsCargo: the company scores the driver of an accepted reservation once. Status 201 in the body when
     * stored; a second score is refused with HTTP 402, the code ScoreActivity reads as "already scored".
     */
    Object score(Request request) {
        Reservation reservation = ownReservation(request, "reservedFreegoodId");
        if (!reservation.accepted) {
            throw new HttpError(409, "the reservation is not accepted");
        }
        if (reservation.rate != null) {
            throw new HttpError(402, "already scored");
        }
        float rate;
        try {
            rate = Float.parseFloat(request.get("rate").trim());
        } catch (NumberFormatException e) {
            throw new HttpError(400, "not a rate");
        }
        if (!(rate > 0 && rate <= 5)) {
            throw new HttpError(400, "rate outside 0..5");
        }
        reservation.rate = rate;
        ApiServer.LOG.info("score " + rate + " for reservation " + reservation.id + ": " + request.get("positivePoint", "")
                + " / " + request.get("comment", ""));
        return Backend.reply(201, "امتیاز با موفقیت ثبت گردید.");
    }

    Map<String, String> papers(String reservationId, boolean waybill) {
        Reservation reservation = reservations.get(reservationId);
        if (reservation == null) {
            throw new NoSuchElementException("no reservation " + reservationId);
        }
        return waybill ? reservation.waybill : reservation.draft;
    }

    /** A driver files a complaint about a bill (the drivers' app does this). Returns the complaint's id. */
    String complain(String billId, String driverName, String driverMobile, String description) {
        Bill bill = bills.get(billId);
        if (bill == null) {
            throw new NoSuchElementException("no bill " + billId);
        }
        String id = backend.nextId();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("ID", id);
        row.put("BillID", billId);
        row.put("FreeGoodCode", bill.get("FreeGoodCode"));
        row.put("City", bill.get("City"));
        row.put("TargetCity", bill.get("TargetCity"));
        row.put("Good", bill.get("Good"));
        row.put("DriverName", driverName);
        row.put("DriverMobile", driverMobile);
        row.put("DescriptionRedress", description);
        row.put("NotificationFullTime", Backend.now());
        row.put("StatusTitle", "در حال بررسی");
        complaints.add(row);
        return id;
    }

    /** getRedressForFreeGoodByCompany: the complaints about the company's bills, as {"Data": page}. */
    Object complaints(Request request) {
        String company = Backend.companyOf(backend.signedIn(request));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : complaints) {
            if (bills.get(String.valueOf(row.get("BillID"))).company.equals(company)) {
                rows.add(row);
            }
        }
        return Map.of("Data", Backend.page(rows, request));
    }

    /** What the company's pending reservations would cost: Price times the cars reserved. */
    long blocked(String company) {
        long sum = 0;
        for (Reservation reservation : reservations.values()) {
            if (reservation.bill.company.equals(company) && !reservation.accepted) {
                sum += Long.parseLong(reservation.bill.get("Price")) * reservation.count;
            }
        }
        return sum;
    }

    /** The company's bill named by a field of the request, else 404. */
    private Bill own(Request request, String field) {
        String company = Backend.companyOf(backend.signedIn(request));
        String id = request.get(field);
        Bill bill = bills.get(id);
        if (bill == null || !bill.company.equals(company)) {
            throw new HttpError(404, "no bill " + id);
        }
        return bill;
    }

    private Reservation ownReservation(Request request, String field) {
        String company = Backend.companyOf(backend.signedIn(request));
        String id = request.get(field);
        Reservation reservation = reservations.get(id);
        if (reservation == null || !reservation.bill.company.equals(company)) {
            throw new HttpError(404, "no reservation " + id);
        }
        return reservation;
    }
}
