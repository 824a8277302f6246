/*
 * Feeds hand-built OkHttp responses to ResultsResponse.ProccessWithData with a
 * ResultsEntityJsonMapper and checks the status, entity and error that come out, with no server or
 * activity involved. process builds a response from an HTTP code and a JSON body. Each test then
 * reads getStatusResponse, getResultsEntity or getResultError from the result. ErrorMessageFactory
 * is applied to some of the errors to pin down the text a user would see for each kind.
 */
package com.jalmelor.gpstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.jalmelor.gpstracker.data.entity.ResultsResponse;
import com.jalmelor.gpstracker.data.entity.mapper.ResultsEntityJsonMapper;
import com.jalmelor.gpstracker.data.exception.AppException;
import com.jalmelor.gpstracker.data.exception.NotAuthorizedExcepcion;
import com.jalmelor.gpstracker.data.exception.ResponseException;
import com.jalmelor.gpstracker.data.net.utils.StatusResponse;
import com.jalmelor.gpstracker.view.exception.ErrorMessageFactory;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How an HTTP answer becomes a result or an error, which every screen's data goes through. */
@RunWith(RobolectricTestRunner.class)
public class ResponseRulesTest {

    private static ResultsResponse process(int code, String body) {
        // OkHttp's Response.Builder requires a request, protocol, code and message; the local URL
        // is never contacted.
        Response response = new Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(ResponseBody.create(MediaType.parse("application/json"), body))
                .build();
        // A fresh ResultsResponse per call keeps one case's status or error from carrying into the
        // next.
        ResultsResponse resultsResponse = new ResultsResponse();
        resultsResponse.ProccessWithData(response, new ResultsEntityJsonMapper());
        return resultsResponse;
    }

    @Test
    public void wrapperDataAndHeadBecomeJsonObjectsWhetherSentAsObjectOrText() {
        // The same object is sent once as JSON and once as a JSON string with escaped quotes; both
        // must come out as a JsonObject with idcompanyplatold 7 and head token t1.
        for (String data : new String[]{"{\"idcompanyplatold\":7}", "\"{\\\"idcompanyplatold\\\":7}\""}) {
            ResultsResponse answer = process(200, "{\"code\":0,\"data\":" + data + ",\"head\":{\"token\":\"t1\"}}");
            assertEquals(StatusResponse.SUCCESS, answer.getStatusResponse());
            assertEquals(7, ((JsonObject) answer.getResultsEntity().getData()).get("idcompanyplatold").getAsInt());
            assertEquals("t1", ((JsonObject) answer.getResultsEntity().getHead()).get("token").getAsString());
        }
    }

    @Test
    public void arrayDataStaysTextAndAnswerWithoutDataOrWithNonZeroCodeIsStillDelivered() {
        // Array data is kept as its JSON text rather than parsed, and a missing head becomes an
        // empty string rather than null.
        ResultsResponse list = process(200, "{\"code\":0,\"data\":[{\"placa\":\"ABC-123\"}]}");
        assertEquals(StatusResponse.SUCCESS, list.getStatusResponse());
        assertEquals("[{\"placa\":\"ABC-123\"}]", list.getResultsEntity().getData());
        assertEquals("", list.getResultsEntity().getHead());

        // A code of 1 with a message still gives SUCCESS, because the status follows HTTP 200;
        // callers must read getCode and getMessage to see the refusal.
        ResultsResponse refused = process(200, "{\"code\":1,\"message\":\"La clave de seguridad es incorrecta\",\"data\":null}");
        assertEquals(StatusResponse.SUCCESS, refused.getStatusResponse());
        assertEquals(1, refused.getResultsEntity().getCode());
        assertEquals("La clave de seguridad es incorrecta", refused.getResultsEntity().getMessage());
    }

    @Test
    public void platformBodyThatIsNotTheWrapperBecomesTheWholeData() {
        // A bare array that lacks the code/data wrapper becomes the data verbatim, with code 0 and
        // id -1.
        ResultsResponse answer = process(200, "[[\"358899051234567\",1796571000]]");
        assertEquals(StatusResponse.SUCCESS, answer.getStatusResponse());
        assertEquals(0, answer.getResultsEntity().getCode());
        assertEquals(-1, answer.getResultsEntity().getId());
        assertEquals("[[\"358899051234567\",1796571000]]", answer.getResultsEntity().getData());
    }

    @Test
    public void failuresBecomeTheErrorsThatThePresentersTellApart() {
        // 401 and 403 both become NotAuthorizedExcepcion; a number as data (5) becomes
        // ResponseException; a truncated body becomes AppException, which maps to the generic
        // message.
        assertTrue(process(401, "").getResultError() instanceof NotAuthorizedExcepcion);
        assertTrue(process(403, "").getResultError() instanceof NotAuthorizedExcepcion);
        assertTrue(process(200, "{\"code\":0,\"data\":5}").getResultError() instanceof ResponseException);
        assertTrue(process(200, "{\"code\":").getResultError() instanceof AppException);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.exception_message_generic),
                ErrorMessageFactory.create(RuntimeEnvironment.getApplication(), (Exception) process(200, "{\"code\":").getResultError()));

        // A 500 gives ERROR status and the default response message.
        Throwable serverError = process(500, "").getResultError();
        assertEquals(StatusResponse.ERROR, process(500, "").getStatusResponse());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.exception_message_response_default),
                ErrorMessageFactory.create(RuntimeEnvironment.getApplication(), (Exception) serverError));
        // A ResponseException carries its cause's text through to the user unchanged.
        assertEquals("Usuario o contraseña incorrectos", ErrorMessageFactory.create(RuntimeEnvironment.getApplication(),
                new ResponseException(new Throwable("Usuario o contraseña incorrectos"))));
    }
}
