// Part of the API stand-in (see ApiServer): each company's wallet, rows of amounts the marketplace books for it, and
// its totals: Total is the sum of the rows, Blocked what the company's pending reservations would cost, Wallet what
// is left to spend.
package stub.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToLongFunction;

final class Wallet {
    private final Backend backend;
    /** Rows as Datum records, with the company they belong to. */
    private final List<Map.Entry<String, Map<String, Object>>> rows = new ArrayList<>();

    Wallet(Backend backend) {
        this.backend = backend;
    }

    void add(String melliCode, long amount, String description) {
        try {
            backend.company(melliCode);
        } catch (HttpError e) {
            throw new IllegalArgumentException("no company " + melliCode);
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("Amount", String.valueOf(amount));
        row.put("Description", description);
        row.put("SubmitDateTime", Backend.now());
        rows.add(Map.entry(melliCode, row));
    }

    /** getWalletForCompany: the company named by companymellicode, a page of `max` rows from `offset`. */
    Object list(Request request, ToLongFunction<String> blocked) {
        String company = backend.company(request.get("companymellicode"));
        request.get("branchid");
        long total = 0;
        List<Map<String, Object>> own = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> row : rows) {
            if (row.getKey().equals(company)) {
                own.add(row.getValue());
                total += Long.parseLong((String) row.getValue().get("Amount"));
            }
        }
        int max = request.getInt("max", Backend.PAGE);
        if (max > 100) {
            throw new HttpError(400, "max above 100");
        }
        long held = blocked.applyAsLong(company);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("Blocked", String.valueOf(held));
        reply.put("Wallet", String.valueOf(total - held));
        reply.put("Total", String.valueOf(total));
        reply.put("Data", Backend.page(own, request.getInt("offset", 0), max));
        return reply;
    }
}
