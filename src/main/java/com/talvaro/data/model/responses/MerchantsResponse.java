/*
 * Plain holder for a merchant list; each Merchant needs an enclosing MerchantsResponse instance.
 */
package com.talvaro.data.model.responses;

import java.util.List;

public class MerchantsResponse {

    public List<Merchant> merchantList;

    public class Merchant {
        public long id;

        public String name;

        public String imageUrl;
    }
}
