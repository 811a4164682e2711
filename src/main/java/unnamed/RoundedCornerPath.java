package unnamed;

import java.util.ArrayList;

public final class RoundedCornerPath extends DispatcherProvider {


    @Override
    public final void buildPath(PathBuilder builder, float radius, float interpolation) {
        float width = radius * interpolation;
        float angle = 180;
        float sweepAngle = 90;
        builder.addArc(width,angle,sweepAngle);

        float zero =0f;
        float diameter = width * 2.0f;

        ArcShape curve = new ArcShape(zero, zero, diameter, diameter);
        curve.startAngle = 180f;
        curve.sweepAngle = 90;

        ArrayList arcs = (ArrayList) builder.arcs;

        arcs.add(curve);

        EdgeShape edge = new EdgeShape(curve);

        builder.addEdge(180f);

        ArrayList edges = (ArrayList) builder.edges;

        edges.add(edge);

        builder.angle = 270f;

        // Cursor ends on the top point of the arc's bounding circle
        float center = (zero + diameter) * 0.5f;
        float halfSize = (diameter - zero) / 2.0f;
        builder.cursorX = center+halfSize * ((float)Math.cos(Math.toRadians(270f)));
        builder.cursorY = center+halfSize*((float)Math.sin(Math.toRadians(270f)));



    }


}
