/*
 * Checks three parts of the request pipeline. A failed call is reported as error code 1002 and
 * queued in Analytics; that log is then uploaded to v2/log/up_api with the next request that
 * reaches the server, and the queue is emptied. A JSON boolean is read into a String field as its
 * text. A success answer with no data passes RxTransformers.handleResult as a plain completion.
 */
package app.net;

import static org.junit.Assert.assertEquals;

import com.google.gson.reflect.TypeToken;
import com.obneria.amanvpn.base.BaseResponseBean;
import com.obneria.amanvpn.module.gsonutils.MGson;

import org.junit.Test;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import app.line.LineViewModel;
import app.login.LoginViewModelHolder;
import manager.Analytics;
import testsupport.AppTestCase;

public class NetworkPipelineTest extends AppTestCase {

    @Test
    public void unreachableBackendIsANetworkErrorQueuedAndUploadedWithTheNextAnswer() {
        // Port 1 on the loopback address is the unreachable backend, so the login fails at
        // connection and takes the network-error path.
        System.setProperty("amanvpn.api", "http://127.0.0.1:1/");
        LoginViewModelHolder viewModel = new LoginViewModelHolder();
        viewModel.loginEmail("user@example.com", "secret1");
        waitUntil(() -> viewModel.loginError.getValue() != null);
        assertEquals(1002, viewModel.loginError.getValue().getCode());
        assertEquals("login_email", Analytics.getInstance().getErrorLogs().get(0).getApi());

        // Pointing the base URL back at the server fixture lets the next request get through, and
        // the queued log travels up with it.
        System.setProperty("amanvpn.api", server.getBaseUrl());
        new LineViewModel().loadCountries("nine", "");
        waitUntil(() -> !server.rows("v2/log/up_api").isEmpty());
        assertEquals("1002", server.rows("v2/log/up_api").get(0).get("error_code"));
        assertEquals(0, Analytics.getInstance().getErrorLogs().size());
    }

    @Test
    public void aBooleanInATextFieldIsReadAsItsText() {
        BaseResponseBean<String> answer = MGson.newGson().fromJson("{\"code\":0,\"msg\":\"ok\",\"data\":true}",
                new TypeToken<BaseResponseBean<String>>() {}.getType());
        assertEquals("true", answer.getData());
    }

    @Test
    public void aSuccessWithoutDataCompletesWithoutAnError() {
        BaseResponseBean<Void> answer = MGson.newGson().fromJson("{\"code\":0,\"msg\":\"ok\"}",
                new TypeToken<BaseResponseBean<Void>>() {}.getType());
        // A success answer with no data must end in onComplete, not in an error for the missing
        // value.
        TestObserver<Void> result = Observable.just(answer).compose(RxTransformers.<Void>handleResult()).test();
        waitUntil(result::isTerminated);
        result.assertNoErrors().assertComplete();
    }
}
