/*
 * Converts a domain Results into a view-layer ResultsModel by copying id, code, level, message,
 * data and head; only this reverseMap direction is supported.
 */
package com.jalmelor.gpstracker.view.mapper;

import com.jalmelor.gpstracker.data.entity.mapper.Mapper;
import com.jalmelor.gpstracker.domain.models.Results;
import com.jalmelor.gpstracker.view.model.ResultsModel;

import javax.inject.Inject;

public class ResultsModelDataMapper extends Mapper<ResultsModel,Results> {
    @Inject
    public ResultsModelDataMapper() {
    }

    @Override
    public ResultsModel reverseMap(Results results) {
        // A null Results yields null rather than an empty model.
        ResultsModel resultsModel = null;
        if (results != null){
            resultsModel = new ResultsModel();
            resultsModel.setId(results.getId());
            resultsModel.setCode(results.getCode());
            resultsModel.setLevel(results.getLevel());
            resultsModel.setMessage(results.getMessage());
            resultsModel.setData(results.getData());
            resultsModel.setHead(results.getHead());
        }
        return resultsModel;
    }

    @Override
    public Results map(ResultsModel resultsModel) {
        // Mapping back to Results is rejected with UnsupportedOperationException on every call.
        throw new UnsupportedOperationException();
    }
}
