package com.talvaro.data.model.responses;

import java.util.List;

/**
 * A plain list of purchases, each with an id, amount, name and date, and no hand-written JSON
 * methods.
 */
public class PurchasesResponse {
    public List<Purchase> purchaseList;

    public class Purchase {
        public long id;
        public int amount;
        public String name;
        public String date;
    }
}
