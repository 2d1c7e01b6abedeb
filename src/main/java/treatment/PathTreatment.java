/*
 * Subclasses implement addTriangleEdge, drawing into the PathBuilder they are given.
 */
package treatment;

import app.shape.PathBuilder;

/**
 * Draws one edge or corner of a shape into a PathBuilder.
 */
public abstract class PathTreatment {
    public abstract void addTriangleEdge(float length, float interpolation, PathBuilder shapePath);
}
