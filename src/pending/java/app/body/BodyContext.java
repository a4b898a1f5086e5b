/*
 * A Message that is also a CoroutineScope, exposing call state, pipeline interceptor settings and
 * body attributes, and re-declaring getCoroutineContext.
 */
package app.body;

import app.concurrent.CoroutineScope;
import coroutines.CoroutineContext;
import app.http.PipelineInterceptor;

import messages.BodyAttributes;
import messages.CallState;
import messages.Message;

public interface BodyContext extends Message, CoroutineScope {

    CallState getState();

    PipelineInterceptor getSettings();

    BodyAttributes getBodyAttributes();

    @Override
    CoroutineContext getCoroutineContext();

}
