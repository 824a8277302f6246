/*
 * Turns a data-layer ResultsEntity into a domain Results by copying id, code, data, level, message
 * and head one by one. The forward map throws UnsupportedOperationException, so only reverseMap
 * and its list form work.
 */
package com.jalmelor.gpstracker.data.entity.mapper;

import com.jalmelor.gpstracker.data.entity.ResultsEntity;
import com.jalmelor.gpstracker.domain.models.Results;

import javax.inject.Inject;

public class ResultsEntityDataMapper extends Mapper<Results, ResultsEntity> {
    @Inject
    ResultsEntityDataMapper() {
    }

    @Override
    public ResultsEntity map(Results results) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Results reverseMap(ResultsEntity resultsEntity) {

        // Null in gives null out rather than an exception, so reverse-mapping a list keeps null
        // entries in place.
        if(resultsEntity!=null){
            Results results = new Results();
            results.setId(resultsEntity.getId());
            results.setCode(resultsEntity.getCode());
            results.setData(resultsEntity.getData());
            results.setLevel(resultsEntity.getLevel());
            results.setMessage(resultsEntity.getMessage());
            results.setHead(resultsEntity.getHead());

            return  results;
        }
        else{
            return null;
        }

    }

}
