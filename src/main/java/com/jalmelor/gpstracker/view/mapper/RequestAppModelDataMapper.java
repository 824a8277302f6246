/*
 * Converts a view-layer RequestAppModel into a domain RequestApp by copying its body and header;
 * the reverse direction returns null.
 */
package com.jalmelor.gpstracker.view.mapper;

import com.jalmelor.gpstracker.data.entity.mapper.Mapper;
import com.jalmelor.gpstracker.domain.models.RequestApp;
import com.jalmelor.gpstracker.view.model.RequestAppModel;

import javax.inject.Inject;

public class RequestAppModelDataMapper extends Mapper<RequestAppModel,RequestApp> {
    @Inject
    public RequestAppModelDataMapper() {}

    @Override
    public RequestAppModel reverseMap(RequestApp requestApp) {
        return null;
    }

    @Override
    public RequestApp map(RequestAppModel requestAppModel) {
        // A null model yields null; otherwise the new RequestApp receives the model's body and
        // header values.
        RequestApp requestApp = null;
        if (requestAppModel != null){
            requestApp = new RequestApp();
            requestApp.setBody(requestAppModel.getBody());
            requestApp.setHeader(requestAppModel.getHeader());
        }
        return requestApp;
    }
}
