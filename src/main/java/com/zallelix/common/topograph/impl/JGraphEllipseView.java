/*
 * Draws JGraph vertices as ellipses. The view finds where an edge meets the ellipse, and the one
 * shared static renderer fills, paints and outlines an oval instead of a rectangle.
 */
package com.zallelix.common.topograph.impl;

import org.jgraph.graph.CellViewRenderer;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.VertexRenderer;
import org.jgraph.graph.VertexView;

import java.awt.BasicStroke;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class JGraphEllipseView extends VertexView
{
	public static transient JGraphEllipseRenderer renderer = new JGraphEllipseRenderer();

	public JGraphEllipseView() {
		super();
	}

	public JGraphEllipseView(Object cell) {
		super(cell);
	}
	
	public Point2D getPerimeterPoint(EdgeView edge, Point2D source, Point2D p)
	{
		Rectangle2D bounds = this.getBounds();
		double bdrX=bounds.getX();
		double bdrY=bounds.getY();		
		// The semi-axes are half the width and height plus half a pixel. For example, bounds of
		// 100x50 at (0,0) give a=50.5, b=25.5 and a centre at (50.5,25.5).
		double a=(bounds.getWidth() + 1) / 2;
		double b=(bounds.getHeight() + 1) / 2;

		//中点坐标(o为直线与椭圆的交点)  
		double x0 = bdrX + a; //( x0,y0 )中点坐标   m
		double y0 = bdrY + b; 
		//对方坐标   n (x,y)
		double x=p.getX();
		double y=p.getY();
		//计算系数 
		double x1,y1,x2,y2;
		// A vertical line has no finite slope, so the method returns the point b above or below
		// the centre, on the side of p.
		if( (x-x0)==0) return new Point((int)x0, (int)(y0+b*(y-y0)/Math.abs(y-y0))); 

		// Puts the line through the centre and p, y = aa*x + bb, into the ellipse equation to get
		// a quadratic in x. A and B are its leading coefficients, and C holds the square root of
		// its discriminant.
		double aa=( y - y0)/(x - x0);
		double bb=-aa*x0+y0;
		double A = (a*a*aa*aa + b*b); //一元二次方程 ax^2+bx+c
		double B = -2 * x0* A;
		double C = Math.sqrt(B*B - 4*A*( (a*a*aa*aa)*(x0*x0)+(b*b)*(x0*x0)-(a*a)*(b*b)));
   
		x1 = ( -B + C ) / (2*A); // x1 x2 为方程两个解
		x2 = ( -B - C ) / (2*A);
		y1 = aa*x1 + bb;
		y2 = aa*x2 + bb;  

			// 判断取值
		if( (Math.pow((x1-x),2)+Math.pow((y1-y),2)) < (Math.pow((x2-x),2)+Math.pow((y2-y),2)) )
		{
			x=x1; y=y1; // 取m，n距离最近
		}
		else
		{
			x=x2; y=y2; 
		}
		return getAttributes().createPoint(x,y);
	}

	public CellViewRenderer getRenderer() {
		return renderer;
	}
	
	public static class JGraphEllipseRenderer extends VertexRenderer
	{
		/**
		 * Widens the size by an eighth and raises it by a half, so 80x20 becomes 90x30.
		 */
		public Dimension getPreferredSize() {
			Dimension d = super.getPreferredSize();
			d.width += d.width / 8;
			d.height+= d.height / 2;
			return d;
		}
		
		  public void paint(Graphics g) 
		  {
				int b = borderWidth;
				Graphics2D g2 = (Graphics2D) g;
				Dimension d = getSize();
				boolean tmp = selected;
				if (super.isOpaque()) {
					g.setColor(super.getBackground());
					if (gradientColor != null && !preview) 
					{ // 渐变填充
						setOpaque(false);
						g2.setPaint(new GradientPaint(0, 0, getBackground(), getWidth(), getHeight(), gradientColor, true));
					}
					g.fillOval(b - 1, b - 1, d.width - b, d.height - b);
				}
				try {
					setBorder(null);
					setOpaque(false);
					// selected is cleared while the base renderer paints, so it draws no
					// rectangular selection border. The finally block restores it, so the oval
					// highlight below still sees it.
					selected = false;
					super.paint(g);
				} finally {
					selected = tmp;
				}

				if (bordercolor != null) {
					g.setColor(bordercolor);
					g2.setStroke(new BasicStroke(b));
					g.drawOval(b - 1, b - 1, d.width - b, d.height - b);
				}
				if (selected) {
					g2.setStroke(GraphConstants.SELECTION_STROKE);
					g.setColor(highlightColor);
					g.drawOval(b - 1, b - 1, d.width - b, d.height - b);
				}		  	         
		  }		
	}
}
