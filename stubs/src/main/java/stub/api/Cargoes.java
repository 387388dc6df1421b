// Part of the API stand-in (see ApiServer): cargo that owners offer to the companies for a price, each company's
// offer (freight) on it, the owner's agreement, and the driver the company then names for it. A cargo is offered to
// a company until the company makes an offer; an agreed cargo is offered to no one else; a cargo with a named driver
// is finished.
package stub.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

final class Cargoes {
    private static final String[] REQUIRED = {"CityName", "StateName", "TargetCityName", "TargetStateName",
            "LoaderType", "GoodType", "Weight", "CarCount", "PackingName", "LoadingDateTime"};
    /** The cargo fields that every list of offers repeats. */
    private static final String[] SHOWN = {"CargoID", "CargoCode", "CityName", "StateName", "TargetCityName",
            "TargetStateName", "LoaderType", "GoodType", "GoodDescription", "Tel", "Weight", "CarCount", "Remain",
            "ShipmentType", "PackingName", "LoadingDateTime"};

    private enum State { OPEN, AGREED, FINISHED, LAPSED }

    private final Backend backend;
    private final Map<String, Map<String, Object>> cargo = new LinkedHashMap<>();
    private final Map<String, Offer> offers = new LinkedHashMap<>();

    private static final class Offer {
        final String id;
        final String cargoId;
        final String company;
        final String branchId;
        long freight;
        String submitted = Backend.now();
        State state = State.OPEN;
        /** The driver named for the agreed cargo: the form's fields as sent. */
        Map<String, String> driver;

        Offer(String id, String cargoId, String company, String branchId, long freight) {
            this.id = id;
            this.cargoId = cargoId;
            this.company = company;
            this.branchId = branchId;
            this.freight = freight;
        }
    }

    Cargoes(Backend backend) {
        this.backend = backend;
    }

    String add(Map<String, ?> fields) {
        for (String key : REQUIRED) {
            if (fields.get(key) == null) {
                throw new IllegalArgumentException("cargo without " + key);
            }
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("CargoID", null);
        record.put("CargoCode", null);
        record.put("ShipmentType", "0");
        record.put("GoodDescription", "");
        record.put("Tel", "");
        record.put("SubmitDateTime", Backend.now());
        fields.forEach((key, value) -> record.put(key, key.endsWith("ShippingPrice")
                ? (Object) Long.parseLong(String.valueOf(value)) : String.valueOf(value)));
        try {
            Backend.count(record.get("CarCount").toString(), "CarCount");
        } catch (HttpError e) {
            throw new IllegalArgumentException("CarCount is not a count");
        }
        record.putIfAbsent("Remain", record.get("CarCount"));
        String id = backend.nextId();
        record.put("CargoID", id);
        record.put("CargoCode", String.valueOf(200000 + Integer.parseInt(id)));
        cargo.put(id, record);
        return id;
    }

    String accept(String cargoId) {
        if (!cargo.containsKey(cargoId)) {
            throw new NoSuchElementException("no cargo " + cargoId);
        }
        Offer best = null;
        for (Offer offer : offers.values()) {
            if (offer.cargoId.equals(cargoId) && offer.state == State.OPEN && (best == null || offer.freight < best.freight)) {
                best = offer;
            }
        }
        if (best == null) {
            throw new IllegalStateException("no open offer on cargo " + cargoId);
        }
        for (Offer offer : offers.values()) {
            if (offer.cargoId.equals(cargoId) && offer.state == State.OPEN) {
                offer.state = offer == best ? State.AGREED : State.LAPSED;
            }
        }
        ApiServer.LOG.info("cargo " + cargoId + ": the owner agrees to offer " + best.id + " of " + best.company);
        return best.id;
    }

    /** getCargoNotInquiryForCompany: cargo no one has agreed on, on which this company has made no offer. */
    Object notInquired(Request request) {
        String company = Backend.companyOf(backend.signedIn(request));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> record : cargo.values()) {
            String id = (String) record.get("CargoID");
            if (offers.values().stream().noneMatch(offer -> offer.cargoId.equals(id) && offer.state != State.LAPSED
                    && (offer.company.equals(company) || offer.state != State.OPEN))) {
                Map<String, Object> row = new LinkedHashMap<>(record);
                row.put("IsInquiryStatus", "0");
                row.put("IsUse", 1);
                row.put("IsReject", 0);
                rows.add(row);
            }
        }
        return Backend.page(rows, request);
    }

    /** insertFreightForCargoByCompany: the company offers to carry a cargo for `freight`. Replies the FreightID. */
    Object offer(Request request) {
        String company = Backend.companyOf(backend.signedIn(request));
        String branch = request.get("branchid");
        String cargoId = request.get("cargoid");
        long freight = Backend.amount(request.get("freight"), "freight");
        if (!cargo.containsKey(cargoId)) {
            throw new HttpError(404, "no cargo " + cargoId);
        }
        for (Offer offer : offers.values()) {
            if (offer.cargoId.equals(cargoId) && (offer.company.equals(company) && offer.state != State.LAPSED
                    || offer.state == State.AGREED || offer.state == State.FINISHED)) {
                throw new HttpError(409, "cargo " + cargoId + " has an offer already");
            }
        }
        Offer offer = new Offer(backend.nextId(), cargoId, company, branch, freight);
        offers.put(offer.id, offer);
        return Backend.reply(201, Integer.parseInt(offer.id));
    }

    /** getFreightsCargoForCompany: the company's open offers, Freight as text. */
    Object offers(Request request) {
        return Backend.page(rows(request, State.OPEN, true), request);
    }

    /** getCargoInquiryForCompany: the offers the cargo owners agreed to. */
    Object agreed(Request request) {
        return Backend.page(rows(request, State.AGREED, false), request);
    }

    /** getCargoFinishedForCompany: agreed cargo the company has named a driver for. */
    Object finished(Request request) {
        List<Map<String, Object>> rows = rows(request, State.FINISHED, false);
        for (Map<String, Object> row : rows) {
            row.remove("FreightID");
            row.put("IsInquiryStatus", "1");
            row.put("IsUse", 1);
            row.put("IsReject", 0);
            row.put("CancelDescription", "");
        }
        return Backend.page(rows, request);
    }

    private List<Map<String, Object>> rows(Request request, State state, boolean freightAsText) {
        String company = Backend.companyOf(backend.signedIn(request));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Offer offer : offers.values()) {
            if (offer.company.equals(company) && offer.state == state) {
                Map<String, Object> record = cargo.get(offer.cargoId);
                Map<String, Object> row = new LinkedHashMap<>();
                for (String key : SHOWN) {
                    row.put(key, record.get(key));
                }
                row.put("FreightID", offer.id);
                row.put("Freight", freightAsText ? (Object) String.valueOf(offer.freight) : offer.freight);
                row.put("SubmitDateTime", offer.submitted);
                rows.add(row);
            }
        }
        return rows;
    }

    /** editCargoFreightForCompany: a new price for an open offer (id = FreightID). */
    Object edit(Request request) {
        String company = Backend.companyOf(backend.signedIn(request));
        Offer offer = offers.get(request.get("id"));
        if (offer == null || !offer.company.equals(company) || !offer.cargoId.equals(request.get("cargoId"))
                || offer.state != State.OPEN) {
            throw new HttpError(404, "no open offer " + request.get("id") + " on cargo " + request.get("cargoId"));
        }
        offer.freight = Backend.amount(request.get("freight"), "freight");
        offer.submitted = Backend.now();
        return Backend.reply(200, "کرایه ویرایش شد");
    }

    /**
     * cancelCargoFreightForComany, which names the company by its national id: its open or agreed offer on the
     * cargo is withdrawn, and the cargo is offered to the companies again.
     */
    Object withdraw(Request request) {
        String company = backend.company(request.get("companymellicode"));
        request.get("branchid");
        String cargoId = request.get("cargoid");
        Offer withdrawn = null;
        for (Offer offer : offers.values()) {
            if (offer.cargoId.equals(cargoId) && offer.company.equals(company)
                    && (offer.state == State.OPEN || offer.state == State.AGREED)) {
                withdrawn = offer;
            }
        }
        if (withdrawn == null) {
            throw new HttpError(404, "no offer of this company on cargo " + cargoId);
        }
        offers.remove(withdrawn.id);
        return Backend.reply(200, "پیشنهاد لغو شد");
    }

    /**
     * insertIntroductionDriverGood (16 fields, or 19 with ReservedCount, LoaderTime and price): the company names
     * the driver for an agreed cargo, which is then finished. Replies {"Status":201,"Response":id}, the shape
     * AddDriverActivity parses (Status, and Response as a number).
     */
    Object introduce(Request request) {
        String company = Backend.companyOf(backend.signedIn(request));
        request.get("branchid");
        String cargoId = request.get("cargoId");
        Offer offer = offers.get(request.get("freightId"));
        if (offer == null || !offer.company.equals(company) || !offer.cargoId.equals(cargoId)
                || offer.state != State.AGREED) {
            throw new HttpError(404, "no agreed offer " + request.get("freightId") + " on cargo " + cargoId);
        }
        Map<String, String> driver = new LinkedHashMap<>();
        for (String field : new String[]{"driverMelliCode", "driverFName", "driverLName", "phone", "driverSmartNumber",
                "cartag", "cartagSeri", "attraction", "shipmentType"}) {
            driver.put(field, request.get(field).trim());
        }
        if (!driver.get("driverMelliCode").matches("\\d{10}") || !driver.get("phone").matches("09\\d{9}")
                || driver.get("driverFName").isEmpty() || driver.get("driverLName").isEmpty()) {
            throw new HttpError(400, "the driver needs a name, a 10-digit national id and a mobile number");
        }
        Map<String, Object> record = cargo.get(cargoId);
        int remain = Integer.parseInt(record.get("Remain").toString());
        if (request.fields.containsKey("ReservedCount")) {
            int cars = Backend.count(request.get("ReservedCount"), "ReservedCount");
            if (cars > remain) {
                throw new HttpError(400, "only " + remain + " cars remain");
            }
            remain -= cars;
            driver.put("ReservedCount", String.valueOf(cars));
            driver.put("LoaderTime", String.valueOf(request.getInt("LoaderTime", 0)));
            driver.put("price", String.valueOf(Backend.amount(request.get("price", "0"), "price")));
        }
        record.put("Remain", String.valueOf(remain));
        offer.driver = driver;
        offer.state = State.FINISHED;
        String id = backend.nextId();
        ApiServer.LOG.info("introduction " + id + ": driver " + driver + " for cargo " + cargoId);
        return Backend.reply(201, Integer.parseInt(id));
    }
}
