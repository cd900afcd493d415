/*
 * Captures List<BankListBean.ResponseBean> as a Gson TypeToken so the element type survives
 * erasure.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.BankListBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class BankListTypeToken extends TypeToken<List<BankListBean.ResponseBean>> {
}
