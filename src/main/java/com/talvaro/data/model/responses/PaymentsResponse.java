/*
 * Plain holder for a payment list; each Payment needs an enclosing PaymentsResponse instance.
 */
package com.talvaro.data.model.responses;

import java.util.List;

public class PaymentsResponse {

    public List<Payment> paymentList;

    public class Payment {
        public long id;

        public String name;

        public String date;

        public int amount;
    }
}
